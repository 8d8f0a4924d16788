/*
 * Adapter for a list of extension entries. Each row shows a name, a content line and an icon
 * loaded from a URL through the shared glide image loader. Tapping a row opens its link URL in the
 * in-app web view with an empty title. An empty link is logged and the tap is ignored. The item
 * count comes from the base adapter.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.base.YueXiaBaseApplication;
import com.ralsatra.qingxin.proto.model.YueXiaACExtensionBarModel;
import com.ralsatra.qingxin.utils.YueXiaStringUtil;
import com.ralsatra.qingxin.utils.YueXiaTLog;
import com.ralsatra.qingxin.utils.YueXiaUIHelper;
import com.ralsatra.qingxin.utils.YueXiaUiUtils;

public class YueXiaExtensionAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACExtensionBarModel> {

    public YueXiaExtensionAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YueXiaRecyclerViewHolder(context, LayoutInflater.from(context).inflate(R.layout.yue_xia_my_info_item_layout, null, false));
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        final YueXiaACExtensionBarModel model = list.get(position);
        // A null item is logged and left unbound, so the recycled holder keeps whatever content it
        // showed before.
        if (model == null) {
            YueXiaTLog.error("extension bar model == null");
            return;
        }
        holder.getTextView(R.id.tv_item_label).setText(model.getName());
        holder.getTextView(R.id.tv_item_content).setText(model.getContent());
        // The icon and the underline are set visible on every bind, so a recycled view that had
        // them hidden shows them again.
        holder.getImageView(R.id.iv_item_icon).setVisibility(View.VISIBLE);
        YueXiaBaseApplication.getImageLoaderUtil().loadImage_glide(context, model.getIconUrl(), holder.getImageView(R.id.iv_item_icon));
        YueXiaUiUtils.setVisibility(holder.getView(R.id.under_line), View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is read when the row is tapped, not when it is bound, so it reflects
                // the model's value at the moment of the tap.
                if (YueXiaStringUtil.isEmpty(model.getLinkUrl())) {
                    YueXiaTLog.error("url is empty");
                    return;
                }
                YueXiaUIHelper.showWebView(context, model.getLinkUrl(), "");
            }
        });
    }




}
