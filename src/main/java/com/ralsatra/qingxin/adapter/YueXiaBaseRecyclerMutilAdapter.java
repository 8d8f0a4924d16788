/*
 * Base RecyclerView adapter that keeps its own item list and leaves view creation and binding to
 * subclasses. setList copies the given items into that list in place of the old ones, and
 * appendList adds them at the end. Both redraw the whole list, and null counts as an empty batch,
 * so setList(null) clears the list.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;

import java.util.LinkedList;
import java.util.List;

/**
 * 通用列表适配器：setList 替换、appendList 追加，并刷新
 */
public abstract class YueXiaBaseRecyclerMutilAdapter<T> extends RecyclerView.Adapter<YueXiaRecyclerViewHolder> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> list = new LinkedList<>();
    protected OnItemClickListener mClickListener;
    protected OnButtonClickListener mButtonClickListener;

    public YueXiaBaseRecyclerMutilAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the internal list itself; changes made through it reach the adapter but redraw
     * nothing by themselves.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void appendList(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        mClickListener = l;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnButtonClickListener {
        void onButtonClickListener(View view, int position, int type);
    }
}
