/*
 * Holder for layouts inflated elsewhere that looks each child view up by id once and caches it, so
 * rebinding a row does not search the view tree again. Typed getters and setters sit on top of
 * that cache, and each setter returns the holder so calls can be chained.
 */
package com.ralsatra.qingxin.adapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 查找并缓存子控件
 */
public class YueXiaRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; entries stay valid for the holder's lifetime because its item view does
     * not change.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public YueXiaRecyclerViewHolder(Context context, View itemView) {
        super(itemView);
    }

    /**
     * The unchecked cast is only checked at the caller, so calling getImageView with the id of a
     * TextView throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return findViewById(viewId);
    }

    public YueXiaRecyclerViewHolder setText(int viewId, String value) {
        getTextView(viewId).setText(value);
        return this;
    }

    public YueXiaRecyclerViewHolder setTextColor(int viewId, int color) {
        getTextView(viewId).setTextColor(color);
        return this;
    }

    public YueXiaRecyclerViewHolder setViewGone(int viewId, boolean gone) {
        getView(viewId).setVisibility(gone ? View.GONE : View.VISIBLE);
        return this;
    }

    public YueXiaRecyclerViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public YueXiaRecyclerViewHolder setImageResource(int viewId, int resId) {
        getImageView(viewId).setImageResource(resId);
        return this;
    }
}
