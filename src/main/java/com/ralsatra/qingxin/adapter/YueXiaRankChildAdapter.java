/*
 * Binds ranking entries into rows, each showing an avatar, a name and a rank number. The rank
 * comes from the row position, so the list must already be sorted with first place at index 0. Row
 * taps are forwarded to the base adapter's item listener with that position.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.model.YueXiaRankModel;

/**
 * 榜单适配器
 */
public class YueXiaRankChildAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaRankModel> {

    public YueXiaRankChildAdapter(Context context, int rankType) {
        super(context);
    }

    // 前三名各自一种类型，其余共用一种
    public int getItemType(int position) {
        // Positions 0, 1 and 2 each return themselves as their own type, and any later position,
        // such as 7, returns 3.
        if (position < 3) {
            return position;
        }
        return 3;
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.yue_xia_item_rank_child_list, null, false);
        // 返回一个ViewHolder
        YueXiaRecyclerViewHolder holder = new YueXiaRecyclerViewHolder(context, rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(context, list.get(position).getAvatarUrl(), holder.getImageView(R.id.rank_head_iv));
        holder.getTextView(R.id.rank_nick_tv).setText(list.get(position).getName());
        // The rank shown is one-based, so the entry at position 0 is labelled "1".
        holder.getTextView(R.id.rank_number_tv).setText(Integer.toString(position + 1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });
    }

}
