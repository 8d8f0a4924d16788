/*
 * Lists price tiers, showing each PriceBean's price and level next to a unit suffix. The suffix is
 * chosen once per adapter by the type given at construction. setList swaps in the caller's list by
 * reference, and getItemCount and onBindViewHolder then read it directly.
 */
package com.ralsatra.qingxin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsatra.qingxin.R;
import com.ralsatra.qingxin.bean.PriceBean;

import java.util.ArrayList;
import java.util.List;

public class YueXiaPriceAdapter extends RecyclerView.Adapter<YueXiaPriceAdapter.ViewHolder> {

    private List<PriceBean> list = new ArrayList<>();
    /**
     * The value 1 selects the per-minute suffix; any other value selects the per-message suffix.
     */
    private int mType = 0;
    private Context context;
    private LayoutInflater mInflater;

    public YueXiaPriceAdapter(Context context,int type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mType = type;
    }

    public void setList(List<PriceBean> list) {
        // This replaces the reference without copying or notifying, so the rows change only once
        // the RecyclerView is told to refresh.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(
                R.layout.item_price, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PriceBean bean = list.get(position);
        // Appending an empty string turns the numeric value into its text; passing a bare int to
        // setText would be taken as a resource id.
        holder.tvPrice.setText(bean.getPrice() + "");
        holder.tvLevel.setText(bean.getLevel() + "");
        // For example, type 1 shows "/分钟" (per minute), while type 0 or any other value shows "/条"
        // (per message).
        if (mType == 1) {
            holder.tvUnit.setText("/分钟");
        } else {
            holder.tvUnit.setText("/条");
        }
    }

    /**
     * The views are looked up once per inflated row, so binding only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPrice;
        TextView tvLevel;
        TextView tvUnit;
        View top;

        public ViewHolder(View view) {
            super(view);
            tvLevel = view.findViewById(R.id.tvLevel);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvUnit = view.findViewById(R.id.tvUn);
            top = view.findViewById(R.id.top);
        }
    }
}
