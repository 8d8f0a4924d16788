/*
 * Adapter for the list of recharge options in a dialog. selectIndex names the highlighted row,
 * which uses the dialog_005 background while the others use dialog_004. A click only reports its
 * position to the listener. The highlight moves only when setSelectIndex or setList sets a new
 * index.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.adapter.holder.YueXiaRecyclerViewHolder;
import com.ralsatra.qingxin.proto.model.YueXiaACDiamondItemModel;
import com.ralsatra.qingxin.utils.YueXiaTLog;

import java.util.List;

public class YueXiaDialogRechargeAdapter extends YueXiaBaseRecyclerMutilAdapter<YueXiaACDiamondItemModel> {

    /**
     * Starts at 0, so the first option is highlighted until told otherwise. An index outside the
     * list highlights no row.
     */
    private int selectIndex  = 0;

    public YueXiaDialogRechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public YueXiaRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YueXiaRecyclerViewHolder(context, inflater.inflate(R.layout.yue_xia_dialog_recharge_item, null));
    }

    @Override
    public void onBindViewHolder(YueXiaRecyclerViewHolder holder, final int position) {
        YueXiaACDiamondItemModel model = list.get(position);
        holder.getView(R.id.ll_root).setBackgroundResource((position == selectIndex ? R.drawable.dialog_005 : R.drawable.dialog_004));
        // Shows the base amount plus the bonus, so a value of 60 with gifts of 6 displays
        // "60+6金币".
        holder.getTextView(R.id.tv_diamond_num).setText(String.format("%s+%s金币", model.getValue(), model.getGifts()));
        holder.getTextView(R.id.tv_price).setText("￥" + model.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onItemClick(view, position);
                }
            }
        });
    }

    /**
     * A null list is ignored, and the current items and selection are kept. Otherwise the contents
     * are replaced and the selection is set in a single refresh.
     */
    public void setList(List<YueXiaACDiamondItemModel> models, int selectIndex) {
        if (models != null) {
            list.clear();
            list.addAll(models);
            this.selectIndex = selectIndex;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setSelectIndex(int selectIndex) {
        YueXiaTLog.debug("dialog recharge adaper setSelectIndex:%s", selectIndex);
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }



}
