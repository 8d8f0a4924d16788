/*
 * Adapter for the first level of an occupation picker, where each row shows a job's text.
 * Selection is carried by a flag on the item itself. A click sets the flag, redraws every row and
 * reports the position to the click listener. Binding draws the highlight from that flag and then
 * clears it, so a row stays highlighted only until it is bound again.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.proto.model.OccupationListBean;

/**
 * 职业列表第一层的适配器
 */
public class YueXiaCareerFirstAdapter extends YueXiaBaseRecyclerMutilAdapter<OccupationListBean.JobsDTO> {

    public YueXiaCareerFirstAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        YueXiaRecyclerViewHolder holder = new YueXiaRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.yue_xia_item_career_first, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        holder.getTextView(R.id.tvCareerName).setText(list.get(position).getText());

        // A selected row shows the marker line and the check icon, with a #231C3D background and
        // green text. An unselected row hides both and uses a dark background with white text.
        if(list.get(position).isSelect()){

            holder.getView(R.id.choiceLine).setVisibility(View.VISIBLE);
           holder.getView(R.id.conl_root).setBackgroundColor(Color.parseColor("#231C3D"));
            holder.getView(R.id.ivSelected).setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tvCareerName, Color.parseColor("#33E89A"));
            // The flag is cleared as it is drawn, so a click on another row highlights just that
            // row. The same effect makes a later rebind of this row, for example after scrolling,
            // show it unselected.
            list.get(position).setSelect(false);
        }else {
            holder.getView(R.id.conl_root).setBackgroundColor(Color.parseColor("#0C0626"));
            holder.setTextColor(R.id.tvCareerName, Color.parseColor("#ffffff"));
            holder.getView(R.id.choiceLine).setVisibility(View.GONE);
            holder.getView(R.id.ivSelected).setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before notifyDataSetChanged so that the following bind pass
                // draws the highlight.
                list.get(position).setSelect(true);
                notifyDataSetChanged();
                mClickListener.onItemClick(view,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
