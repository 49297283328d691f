/*
 * Binds RechargeListBean recharge entries into the item_balance_list row layout, showing a labeled
 * order number, a creation time and an amount. The list in datas is held by reference. loadMore
 * appends and refreshData prepends, and each then calls notifyDataSetChanged so the visible rows
 * rebind.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

public class MyRechargeListAdapter extends RecyclerView.Adapter<MyRechargeListAdapter.ViewHolder> {

    Context mContext;

    /**
     * Set only by the two-argument constructor; getItemCount reads its size directly, so the list
     * must be supplied before the adapter is attached.
     */
    public List<RechargeListBean.DataBean.RechargeDataListBean> datas=null;

    public MyRechargeListAdapter(Context context) {
        mContext = context;
    }

    public MyRechargeListAdapter(Context context, ArrayList<RechargeListBean.DataBean.RechargeDataListBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
    }


    @Override
    public MyRechargeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_list, parent, false);
        return new MyRechargeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyRechargeListAdapter.ViewHolder holder, int position) {
        // Despite the holder field's name, this view shows the labeled order number built from
        // getSn, not a status.
        holder.mTvStatusName.setText("订单号: " + datas.get(position).getSn());
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        // The amount string is shown exactly as given, with no formatting or color change.
        holder.mTvMoney.setText(datas.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Reuses the balance list's view ids, so the same layout serves balance, freeze and recharge
     * rows.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvStatusName;
        public TextView mTvCreateTime;
        public TextView mTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvStatusName = (TextView) itemView.findViewById(R.id.tv_status_name);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_crate_time);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }


    /**
     * Appends the new page after the existing items, keeping its order.
     */
    public void loadMore(ArrayList<RechargeListBean.DataBean.RechargeDataListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 in the given order, ahead of the existing items.
     */
    public void refreshData(ArrayList<RechargeListBean.DataBean.RechargeDataListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }
}
