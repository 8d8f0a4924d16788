/*
 * Base row for one chat message. The constructor runs the subclass hooks in a fixed order,
 * inflating a layout, looking up its views and filling them from the message, and it routes clicks
 * on the whole row to onBubbleClick.
 */
package com.ralsatra.qingxin.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsatra.qingxin.adapter.YueXiaMessageAdapter;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * 私聊消息一行的基类（每种消息一个子类）：按消息加载布局、找到视图、填充内容，点击转给 onBubbleClick。
 */
public abstract class YueXiaPhoneLiveChatRow extends LinearLayout {

    protected Context context;
    protected LayoutInflater inflater;
    protected V2TIMMessage message;
    protected int position;
    protected YueXiaMessageAdapter adapter;

    public YueXiaPhoneLiveChatRow(Context context, V2TIMMessage message, int position, YueXiaMessageAdapter adapter) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(VERTICAL);
        // These hooks run inside the super constructor, before subclass field initializers; a
        // subclass field set in a hook must have no initializer, or it would be reset afterwards.
        onInflatView();
        onFindViewById();
        onSetUpView();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
    }

    /**
     * 复用这一行显示另一条消息。
     */
    public void setUpView(V2TIMMessage message, int position) {
        // The layout inflated at construction is kept; only the message, position and content
        // change, then onUpdateView runs.
        this.message = message;
        this.position = position;
        onSetUpView();
        onUpdateView();
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
