/*
 * Feeds a list-style widget with user relation entries through the classic BaseAdapter contract.
 * Each row shows the status badge, avatar, name and uid of the user nested inside each entry. The
 * caller's list is stored by reference, and getCount, getItem and getView read it directly.
 * getView inflates a row only when there is no recycled view, caches its child views in a
 * ViewHolder stored as the view's tag, and rebinds all four fields on every call.
 */
package com.ralsatra.qingxin.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.proto.model.YueXiaACUserReleationInfoModel;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;
import com.ralsatra.qingxin.widget.YueXiaStatusTextView;

import java.util.List;

public class YueXiaUserBaseInfoAdapter extends BaseAdapter {
    private List<YueXiaACUserReleationInfoModel> users;
    private Activity mActivity;

    public YueXiaUserBaseInfoAdapter(List<YueXiaACUserReleationInfoModel> users, Activity activity) {
        this.users = users;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YueXiaACUserReleationInfoModel model = users.get(position);
        ViewHolder holder;
        // A null convertView means nothing is being recycled, so this is the only place the layout
        // is inflated and its children are looked up.
        if (convertView == null) {
            // The row is inflated with the application instance and no parent rather than the
            // stored activity.
            convertView = View.inflate(YueXiaAppContext.getInstance(), R.layout.yue_xia_item_attention, null);
            holder = new ViewHolder();
            holder.avatar = convertView.findViewById(R.id.avatar);
            holder.name = convertView.findViewById(R.id.tv_name);
            holder.love_num = convertView.findViewById(R.id.love_num);
            holder.status = convertView.findViewById(R.id.stv_status);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the ViewHolder set on it when it was first inflated,
            // so the cast holds as long as this adapter created it.
            holder = (ViewHolder) convertView.getTag();
        }

        // All four fields are set on every call, so a recycled row never keeps another user's
        // data.
        holder.status.setStatus(model.getUser().getStatus(), model.getUser().getStatusTag());
        holder.avatar.setAvatarUrl(model.getUser().getAvatarUrl());
        holder.name.setText(model.getUser().getName());
        // The love_num field displays the user's uid.
        holder.love_num.setText(model.getUser().getUid());

        return convertView;
    }


    /**
     * This caches the child views of one row so that recycling skips the findViewById calls.
     */
    class ViewHolder {
        YueXiaAvatarView avatar;
        TextView name;
        TextView love_num;
        public YueXiaStatusTextView status;
    }
}
