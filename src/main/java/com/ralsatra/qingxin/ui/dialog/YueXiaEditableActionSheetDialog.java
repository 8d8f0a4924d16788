/*
 * Builds a bottom action sheet entirely in code. builder creates a gray root holding a white item
 * column and a separate cancel row, then wraps it in a title-less Dialog pinned to the bottom at
 * full width. addSheetItem then appends styled rows, with dividers between them. builder must run
 * before addSheetItem, show or cancel, because it creates the layout and the dialog those methods
 * use. Each item reports its 1-based position to its listener when tapped, while the cancel row
 * just dismisses the dialog.
 */
package com.ralsatra.qingxin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部操作菜单：每行一个条目（文字、颜色、点击回调），最下面是取消
 */
public class YueXiaEditableActionSheetDialog {

    private final Context context;
    private Dialog dialog;
    private LinearLayout sheetLayout;
    /**
     * Number of items added so far; it is also the source of each item's 1-based index.
     */
    private int itemCount;

    public YueXiaEditableActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Converts density-independent pixels to whole pixels for this context's display. For example,
     * 50 dp on a 3.0-density screen gives 150.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    public YueXiaEditableActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The gray shows only in the 8 dp gap above the cancel row, since both child blocks paint
        // themselves white.
        root.setBackgroundColor(Color.parseColor("#F2F2F2"));

        sheetLayout = new LinearLayout(context);
        sheetLayout.setOrientation(LinearLayout.VERTICAL);
        sheetLayout.setBackgroundColor(Color.WHITE);
        root.addView(sheetLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView cancel = makeRow(new TextView(context), "取消", Color.parseColor("#323232"));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is read at click time, by which point the assignment further down in
                // builder has already run.
                dialog.dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the root's own colors define the sheet instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Tapping outside the sheet closes it, in addition to the cancel row.
        dialog.setCanceledOnTouchOutside(true);
        return this;
    }

    /**
     * Applies the shared row style to the given view in place and returns that same view, so calls
     * can be chained.
     */
    private TextView makeRow(TextView view, String text, int color) {
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        return view;
    }

    public YueXiaEditableActionSheetDialog addSheetItem(TextView itemView, String text, SheetItemColor color,
                                                        final OnSheetItemClickListener listener) {
        // Captured per item when it is added: the first item reports 1, the second 2, and so on.
        final int which = ++itemCount;
        // color.getName() holds a "#RRGGBB" string, which parseColor turns into a color int.
        makeRow(itemView, text, Color.parseColor(color.getName()));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(which);
                }
            }
        });
        // A 1-pixel divider goes before every item except the first, so n items get n-1 dividers.
        if (itemCount > 1) {
            View line = new View(context);
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            sheetLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        sheetLayout.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Unlike dismiss, cancel also fires the dialog's cancel listener if one is set.
     */
    public void cancel() {
        dialog.cancel();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
