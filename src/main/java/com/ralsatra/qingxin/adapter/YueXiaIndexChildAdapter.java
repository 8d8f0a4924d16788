/*
 * Turns a list of user public-info models into fixed-size cards, each showing an avatar, a name, a
 * per-minute price and a status badge. The base multi-adapter supplies the shared list, the
 * context and the item click listener that these methods read. Each card is sized from the screen
 * width so that two fit side by side. Taps on the whole card and on the call icon both go to that
 * one item listener. Two visibility rules are applied last: the price row needs a nonzero price,
 * and the status badge needs video chat to be allowed.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.widget.YueXiaStatusTextView;

/**
 * 首页item的适配器
 */
public class YueXiaIndexChildAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACUserPublicInfoModel> {

    /**
     * 正常样式itemView
     */
    public static final int TYPE_COMMON = 0;

    public YueXiaIndexChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the one common layout, so the position is never consulted.
        return TYPE_COMMON;
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 主布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.yue_xia_index_child_list_item, parent, false);
        return new YueXiaRecyclerViewHolder(context, rootView);
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(context, list.get(position).getAvatarUrl(), holder.getImageView(R.id.image_view));
        // The cast applies to the difference before the integer halving, so on a 1080px screen
        // where 34dp is 102px the width is (1080 - 102) / 2 = 489.
        int width = (int) (YueXiaTDevice.getScreenWidth() - YueXiaTDevice.dpToPixel(34.0F)) / 2;
        // Keeps a 5:6 aspect, so 489 * 1.2 = 586.8 truncates to 586.
        int height = (int) (width * 1.2);
        holder.getView(R.id.root_view).setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        holder.getTextView(R.id.tv_name).setText(list.get(position).getName());
        holder.getTextView(R.id.tv_coin_time).setText(list.get(position).getPrice() + "/min");
        ((YueXiaStatusTextView) holder.getView(R.id.status)).setStatus(list.get(position).getStatus(), list.get(position).getStatusTag());
        // The card and the call icon report through the same listener, which receives the clicked
        // view, so a caller can tell the two apart by that view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        holder.getImageView(R.id.ivCall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v, position);
            }
        });

        // Both conditions must hold: the private info must already be loaded and video chat must
        // be permitted, otherwise the badge is hidden.
        boolean isVideo= YueXiaAppContext.getInstance().getPrivateInfoModel() != null && YueXiaAppContext.getInstance().getCanVideoChat();
        // A price of zero hides the whole price row rather than showing "0/min".
        holder.getView(R.id.ll_coin_time).setVisibility(list.get(position).getPrice() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.status).setVisibility(isVideo ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
