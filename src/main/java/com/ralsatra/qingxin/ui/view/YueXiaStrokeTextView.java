/*
 * Draws outlined text by running TextView's drawing twice per frame on the same TextPaint. The
 * first pass uses the outer color, a thick fill-and-stroke and fake bold, and the second pass
 * draws plain glyphs in the inner color on top. Colors and width come from constructor arguments
 * or XML attributes.
 */
package com.ralsatra.qingxin.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralsatra.qingxin.R;

import java.lang.reflect.Field;

public class YueXiaStrokeTextView extends TextView{
	int mStrokeWidth=5;						//文字边框宽度
	private boolean m_bDrawSideLine = true;	
	int mInnerColor,mOuterColor;
	/**
	 * Holds the view's own paint, so changes made in onDraw carry into TextView's drawing.
	 */
	TextPaint m_TextPaint = getPaint();
	/**
	 * The outer color comes first in the arguments, and the stroke width keeps its default of 5.
	 */
	public YueXiaStrokeTextView(Context context,int out,int in) {
		super(context);
		this.mInnerColor=in; 
		this.mOuterColor=out;       
	}
	public YueXiaStrokeTextView(Context context, AttributeSet set){
    	super(context,set);
    	
        TypedArray ta=context.obtainStyledAttributes(set,R.styleable.YueXiaStrokeTextView);
        // Missing colors default to opaque red and a missing width to 1.
        mInnerColor=ta.getColor(R.styleable.YueXiaStrokeTextView_yxInnerColor ,0xFFFF0000);
        mOuterColor=ta.getColor(R.styleable.YueXiaStrokeTextView_yxOuterColor ,0xFFFF0000);
        mStrokeWidth=ta.getInt(R.styleable.YueXiaStrokeTextView_yxStrokeWidth, 1);
        ta.recycle();
    }	
	@Override
	protected void onDraw(Canvas canvas) {	
		if(m_bDrawSideLine){
			setTextColorUseReflection(this.mOuterColor);
			// Each glyph widens by the stroke width, and only this wider band shows in the outer
			// color after the second pass.
			this.m_TextPaint.setStrokeWidth(mStrokeWidth);
			this.m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			this.m_TextPaint.setFakeBoldText(true);
			this.m_TextPaint.setShadowLayer(1, 0, 0,Color.TRANSPARENT);//设置阴影宽度
			super.onDraw(canvas);
			//通过调用setTextColorUseReflection来设置字体颜色，否则会只有描边的颜色
			setTextColorUseReflection(this.mInnerColor);
			// Resetting the paint here keeps the next frame's first pass from starting with inner
			// settings.
			this.m_TextPaint.setStrokeWidth(0);
			this.m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			this.m_TextPaint.setFakeBoldText(false);
			this.m_TextPaint.setShadowLayer(0, 0, 0,Color.TRANSPARENT);//关闭阴影宽度
		}
		// With outlining on, this is the inner pass; with it off, it is the only pass.
		super.onDraw(canvas);
	}
	/**
     * 使用反射技术设置textview的textcolor属性,该属性只有get方法没有set方法
     */
    private void setTextColorUseReflection(int color){
        Field textColorField;
        try {
            // If the field is absent, the exception is printed and only the paint color below
            // still changes.
            textColorField = TextView.class.getDeclaredField("mCurTextColor");
            textColorField.setAccessible(true);
            textColorField.set(this,color);
            textColorField.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        this.m_TextPaint.setColor(color);
    }
}
