/*
 * Adapter for a list of user cards. Each card shows a rounded avatar (radius 11), name,
 * verification badge, city, height, signature, age, a gender-styled age badge and an online-state
 * marker. Tapping the whole card and tapping the chat icon both call the same onItemClick with the
 * same position, so the listener tells them apart by the view it receives. Every row uses view
 * type TYPE_COMMON. The image and URL lists are filled through their setters.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.model.YueXiaACUserPublicInfoModel;

import java.util.ArrayList;
import java.util.List;

public class YueXiaFollowAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACUserPublicInfoModel> {

    private ArrayList<String> mImageList = new ArrayList<>();
    private ArrayList<String> mUrlList = new ArrayList<>();

    public static final int TYPE_COMMON = 0;
    public YueXiaFollowAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YueXiaRecyclerViewHolder(context,LayoutInflater.from(context).inflate(R.layout.yue_xia_peiliao_item, parent, false));
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        YueXiaBaseApplication.getImageLoaderUtil().loadImage_round(context, list.get(position).getAvatarUrl(), holder.getImageView(R.id.image_view), 11);
        holder.getTextView(R.id.tv_name).setText(list.get(position).getName());
        // A value of 0 passes true to setViewGone for the badge, and any other value passes false.
        if(list.get(position).getIsRealAuth() == 0){//未认证
            holder.setViewGone(R.id.iv_authentication, true);
        }else {
            holder.setViewGone(R.id.iv_authentication, false);
        }
        // TextUtils.isEmpty treats null and "" alike, so either hides the address view.
        if(TextUtils.isEmpty(list.get(position).getCity())){
            holder.setViewGone(R.id.tvAddress, true);
        }else {
            holder.setViewGone(R.id.tvAddress, false);
            holder.getTextView(R.id.tvAddress).setText(list.get(position).getCity());
        }

        // The height is shown with a "cm" suffix, so 170 displays "170cm".
        holder.getTextView(R.id.tvHeight).setText(list.get(position).getHeight() + "cm");
        // An empty signature sets the text to "", so a recycled row does not keep the previous
        // user's signature.
        if(!TextUtils.isEmpty(list.get(position).getSignature())){
            holder.getTextView(R.id.tvSign).setText("签名：" + list.get(position).getSignature());
        }else {
            holder.getTextView(R.id.tvSign).setText("");
        }

        holder.getTextView(R.id.tvAge).setText(list.get(position).getAge());

        // Only gender 1 gets the male background and icon; any other value, including 0, gets the
        // female styling.
        if(list.get(position).getGender() == 1){
            holder.setBackgroundRes(R.id.llAge, R.drawable.rect_tab_back_3);
            holder.setImageResource(R.id.ivSexIcon, R.drawable.icon_sex_man);
        }else {
            holder.setBackgroundRes(R.id.llAge, R.drawable.rect_tab_back_2);
            holder.setImageResource(R.id.ivSexIcon, R.drawable.icon_sex_girl);
        }

        int state = list.get(position).getStatus();

        // The state maps 0 to offline, 1 to online and 2 to busy. Any other value falls back to
        // the offline marker.
        if (state == 0) {
            //离线
            holder.setBackgroundRes(R.id.view_state, R.drawable.peiliao_offline);
        } else if (state == 1) {
            //在线
            holder.setBackgroundRes(R.id.view_state, R.drawable.peiliao_online);
        } else if (state == 2) {
            //忙碌
            holder.setBackgroundRes(R.id.view_state, R.drawable.peiliao_busy);
        }else {
            holder.setBackgroundRes(R.id.view_state, R.drawable.peiliao_offline);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v,position);
            }
        });

        // The chat icon reports the same position as the row click, but with the icon as the view.
        holder.getImageView(R.id.ivChat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onItemClick(v,position);
            }

        });

        if(YueXiaAppContext.getInstance().getPrivateInfoModel()!=null){
            YueXiaAppContext.getInstance().getCanVideoChat();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COMMON;
    }

    /**
     * The list is cleared first and the elements are then copied into this adapter's own list. A
     * null argument therefore throws from addAll after the old contents are already gone. The
     * adapter is not refreshed by this call.
     */
    public void setImageList(List<String> list){
        mImageList.clear();
        mImageList.addAll(list);
    }

    /**
     * Works the same way as setImageList: clear, then copy, with no refresh.
     */
    public void setUrlList(List<String> list){
        mUrlList.clear();
        mUrlList.addAll(list);
    }
}
