/*
 * Adapter for the second level of the occupation picker, with one plain string per row. Only the
 * name text view is clickable. A click redraws all rows and forwards the view and position to the
 * click listener. The item count comes from the base adapter, and no selection state is kept here.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;

/**
 * 职业名称列表的适配器
 */
public class YueXiaCareerSecondAdapter extends YueXiaBaseRecyclerMutilAdapter<String> {

    public YueXiaCareerSecondAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YueXiaRecyclerViewHolder holder = new YueXiaRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.yue_xia_item_career_second, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        holder.setText(R.id.tvCareerName, list.get(position));
        holder.getView(R.id.tvCareerName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               notifyDataSetChanged();
               mClickListener.onItemClick(v, position);
            }
        });
    }
}
