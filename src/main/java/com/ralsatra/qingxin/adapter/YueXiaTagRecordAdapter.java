/*
 * Shows a record of tag assignments, one row per tagging model, with the user's avatar, their
 * nickname and a single label. The label's metadata is not held in the model. It is looked up in
 * the app context by the model's tag id and wrapped in a one-element list for the label group. A
 * null entry in the list is logged and its row is left unbound.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.YueXiaAppContext;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTagMetaDataModel;
import com.ralsatra.qingxin.proto.model.YueXiaACUserTaggingModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.vchat.YueXiaLabelGroup;
import com.ralsatra.qingxin.widget.YueXiaAvatarView;

import java.util.ArrayList;

public class YueXiaTagRecordAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACUserTaggingModel> {


    public YueXiaTagRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 主布局
        View rootView = LayoutInflater.from(context).inflate(R.layout.yue_xia_item_tagging_record, null,false);
        // 返回一个ViewHolder
        YueXiaRecyclerViewHolder holder = new YueXiaRecyclerViewHolder(context, rootView);
        return holder;
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, int position) {
        YueXiaACUserTaggingModel model = list.get(position);
        // Returning early leaves whatever a recycled holder last displayed, so a null entry can
        // show stale content.
        if (model == null) {
            YueXiaTLog.error("user tagging model == null");
            return;
        }

        ((YueXiaAvatarView)holder.getImageView(R.id.avatar)).setAvatarUrl(model.getAvatar());
        holder.getTextView(R.id.tv_name).setText(model.getNickname());
        // Only the tag id is stored per record, so the label's display data comes from the
        // app-wide tag metadata table.
        YueXiaACUserTagMetaDataModel userTagMetaDataModel = YueXiaAppContext.getInstance().getUserTagMetaByTagId(model.getTagId());
        ArrayList<YueXiaACUserTagMetaDataModel> tags = new ArrayList<>();
        // The label group takes a list, so the single tag is wrapped; a lookup that finds nothing
        // is added as-is.
        tags.add(userTagMetaDataModel);
        ((YueXiaLabelGroup)holder.getView(R.id.label_container)).setLabels(tags);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
