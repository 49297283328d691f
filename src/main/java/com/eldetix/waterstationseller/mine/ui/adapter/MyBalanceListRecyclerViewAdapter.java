/*
 * Binds BalanceRecordBean list entries into item_balance_list rows that show a status name, a
 * creation time and a fund amount, all as plain text. The list in datas is held by reference.
 * loadMore appends a page and refreshData puts new items in front, and both call
 * notifyDataSetChanged so the visible rows rebind.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.BalanceRecordBean;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceListRecyclerViewAdapter extends RecyclerView.Adapter<MyBalanceListRecyclerViewAdapter.ViewHolder> {

    Context mContext;

    /**
     * Set only by the two-argument constructor, which keeps the caller's list itself; getItemCount
     * reads its size directly, so the list must exist before the adapter is attached.
     */
    public List<BalanceRecordBean.DataBean.ListBean> datas = null;

    public MyBalanceListRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public MyBalanceListRecyclerViewAdapter(Context context, ArrayList<BalanceRecordBean.DataBean.ListBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
    }


    @Override
    public MyBalanceListRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_list, parent, false);
        return new MyBalanceListRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBalanceListRecyclerViewAdapter.ViewHolder holder, int position) {
        // All three fields are set on each bind, so a recycled row shows only the current item's
        // values.
        holder.mTvStatusName.setText(datas.get(position).getStatus_name());
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        holder.mTvMoney.setText(datas.get(position).getFund_money());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * The same layout ids are looked up by the freeze and recharge adapters, which put order
     * numbers in tv_status_name instead of a status.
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
    public void loadMore(ArrayList<BalanceRecordBean.DataBean.ListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Prepends in the given order: existing [c] refreshed with [a, b] becomes [a, b, c].
     */
    public void refreshData(ArrayList<BalanceRecordBean.DataBean.ListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }
}
