/*
 * Binds short-video entries into a grid. Each row shows its cover, loaded through the image
 * loader, and a price label, and a tap reports the row's position to the item click listener set
 * on the base adapter.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.proto.model.YueXiaACVideoInfoModel;
import com.ralsatra.qingxin.utils.YueXiaImageLoaderUtil;

/**
 * 用户短视频两列网格的适配器：封面和价格，点击打开播放页
 */
public class YueXiaVChatVideoAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACVideoInfoModel> {

    public YueXiaVChatVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type for every item.
        return 1;
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YueXiaRecyclerViewHolder(context, inflater.inflate(R.layout.yue_xia_item_vchat_video, parent, false));
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        YueXiaACVideoInfoModel video = list.get(position);
        YueXiaImageLoaderUtil.getInstance(context).loadImage_glide(context, video.getCoverUrl(), holder.getImageView(R.id.iv_video_cover));
        // A price of zero or less hides the label; otherwise a price of 30 reads "30金币". The text
        // is set either way.
        holder.setViewGone(R.id.tv_video_price, video.getPrice() <= 0);
        holder.setText(R.id.tv_video_price, video.getPrice() + "金币");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set.
                if (mClickListener != null) {
                    mClickListener.onItemClick(v, position);
                }
            }
        });
    }
}
