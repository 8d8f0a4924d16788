/*
 * Shows a vertical user list with an optional banner row on top whose images and link targets come
 * from setImageList and setUrlList. While the image list is non-empty, adapter position 0 is the
 * banner and every data row sits one position later. For that reason getItemViewType,
 * onBindViewHolder and getItemCount all test the same condition. Data rows show an avatar (or a
 * placeholder), a name that falls back to the uid, a signature and, for list type 6, a distance.
 * Their chat and video buttons report to a separate button listener along with a button kind. Row
 * taps go to the base item listener using the data index, not the adapter position.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;
import com.ralsatra.qingxin.utils.YueXiaTDevice;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.widget.YueXiaSlideShowView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页列表样式适配器
 */
public class YueXiaIndexChildListAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACUserPublicInfoModel> {

    /**
     * 正常样式itemView
     */
    public static final int TYPE_COMMON = 0;

    /**
     * 有头部广告栏的itemView
     */
    public static final int TYPE_HEADER = 2;

    /**
     * 视频聊天按钮
     */
    public static final int TYPE_VIDEO_BUTTON = 1;
    /**
     * This shares the value 2 with TYPE_HEADER, but the two are never compared: one is a view
     * type, and this one is a button kind passed to the button listener.
     */
    public static final int TYPE_CHAT_BUTTON = 2;

    private ArrayList<String> mImageList = new ArrayList<>();
    private ArrayList<String> mUrlList = new ArrayList<>();
    /**
     * This is the list variant given at construction; only the value 6 changes binding, by showing
     * the distance line.
     */
    private int mType;

    public YueXiaIndexChildListAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The banner exists only while there is at least one image, and then it is always the
        // first row.
        if (mImageList.size() > 0 && position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_COMMON;
    }

    public void setOnButtonClickListener(OnButtonClickListener buttonClickListener) {
        mButtonClickListener = buttonClickListener;
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        if (viewType != TYPE_HEADER) {
            // 主布局
            rootView = LayoutInflater.from(context).inflate(R.layout.yue_xia_item_index_child_list, parent, false);
            return new YueXiaRecyclerViewHolder(context, rootView);
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.yue_xia_banner_layout, parent, false);
        // The banner fills the screen width at a quarter of its height, so a 1080px-wide screen
        // gives a 1080x270 banner.
        rootView.setLayoutParams(new LinearLayout.LayoutParams((int) YueXiaTDevice.getScreenWidth(), (int) (YueXiaTDevice.getScreenWidth() / 4.0F)));
        return new YueXiaRecyclerViewHolder(context, rootView);
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_COMMON) {
            // This converts the adapter position to a list index: with a banner, position 3 maps
            // to list index 2; without one, the position is used as is.
            final int pos = mImageList.size() > 0 ? position - 1 : position;
            YueXiaACUserPublicInfoModel publicInfo = list.get(pos);
            ImageView headIv = holder.getImageView(R.id.item_list_head_iv);
            Log.i("headImage","onBindViewHolder: "+publicInfo.getAvatarUrl());
            // Removing spaces before the length check means an avatar URL of only spaces also gets
            // the placeholder drawable instead of a load attempt.
            if(publicInfo.getAvatarUrl().replaceAll(" ","").length() == 0){
                YueXiaBaseApplication.getImageLoaderUtil().loadSourceImage_glide(context,R.drawable.yue_xia_null_blacklist,headIv);
            }else {
                YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(context, publicInfo.getAvatarUrl(), headIv);
            }
            String userName = publicInfo.getName();
            // An empty display name falls back to the user id, so the nickname line is never blank
            // for that reason.
            if (userName.length() == 0) {
                userName = publicInfo.getUid();
            }
            holder.getTextView(R.id.item_list_nick_tv).setText(userName);
            holder.getTextView(R.id.item_list_sign).setText(publicInfo.getSignature());

            TextView tvDistance = holder.getTextView(R.id.item_list_distant_tv);
            if (mType == 6) {
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(publicInfo.getDistanceDesp());
            } else {
                tvDistance.setVisibility(View.GONE);
            }

            holder.getView(R.id.item_list_msg_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mButtonClickListener != null) {
                        // The callback gets the list index and a button kind, so the receiver can
                        // look up the user without allowing for the banner offset.
                        mButtonClickListener.onButtonClickListener(v, pos, TYPE_CHAT_BUTTON);
                    }
                }
            });

            holder.getView(R.id.item_list_video_iv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mButtonClickListener != null) {
                        mButtonClickListener.onButtonClickListener(v, pos, TYPE_VIDEO_BUTTON);
                    }
                }
            });

            holder.getView(R.id.item_list_main_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onItemClick(v, pos);
                    }
                }
            });
        } else if (viewType == TYPE_HEADER) {
            YueXiaTLog.debug("on bind view holder header");
            // This guards against binding the banner after the image list was emptied but before
            // the rows were refreshed.
            if (mImageList.size() > 0){
                ((YueXiaSlideShowView) holder.getView(R.id.banner)).setImageList(mImageList);
                ((YueXiaSlideShowView) holder.getView(R.id.banner)).setUrlList(mUrlList);
                ((YueXiaSlideShowView) holder.getView(R.id.banner)).startPlay();
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the banner, for example 10 users plus images gives 11 rows.
        return mImageList.size() > 0 ? list.size() + 1 : list.size();
    }

    /**
     * The contents are copied into the adapter's own list, so later changes to the caller's list
     * have no effect; the rows reflect the new images only after the RecyclerView rebinds.
     */
    public void setImageList(List<String> imageList) {
        mImageList.clear();
        mImageList.addAll(imageList);
    }

    public void setUrlList(List<String> urlList) {
        mUrlList.clear();
        mUrlList.addAll(urlList);
    }

}
