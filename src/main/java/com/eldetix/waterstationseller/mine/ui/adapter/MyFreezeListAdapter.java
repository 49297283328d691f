/*
 * Binds FreezeMoneyListBean deposit entries into the item_balance_list row layout, showing a
 * labeled order number, a creation time and an amount. The list in datas is held by reference.
 * loadMore appends and refreshData prepends, and each then calls notifyDataSetChanged so the
 * visible rows rebind.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.FreezeMoneyListBean;

import java.util.ArrayList;
import java.util.List;

public class MyFreezeListAdapter extends RecyclerView.Adapter<MyFreezeListAdapter.ViewHolder> {

    Context mContext;

    /**
     * Set only by the two-argument constructor; getItemCount reads its size directly, so the list
     * must be supplied before the adapter is attached.
     */
    public List<FreezeMoneyListBean.DataBean.DepositListBean> datas = null;

    public MyFreezeListAdapter(Context context) {
        mContext = context;
    }

    public MyFreezeListAdapter(Context context, ArrayList<FreezeMoneyListBean.DataBean.DepositListBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
    }


    @Override
    public MyFreezeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance_list, parent, false);
        return new MyFreezeListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyFreezeListAdapter.ViewHolder holder, int position) {
        // The labeled order number goes into tv_status_name, the view that the balance list fills
        // with a status name.
        holder.mTvOrderSn.setText("订单号: " + datas.get(position).getOrder_sn());
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        holder.mTvMoney.setText(datas.get(position).getMoney());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Reuses the balance list's view ids, with mTvOrderSn bound to tv_status_name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvOrderSn;
        public TextView mTvCreateTime;
        public TextView mTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrderSn = (TextView) itemView.findViewById(R.id.tv_status_name);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_crate_time);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }


    /**
     * Appends the new page after the existing items, keeping its order.
     */
    public void loadMore(ArrayList<FreezeMoneyListBean.DataBean.DepositListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 in the given order, so the newest page appears first.
     */
    public void refreshData(ArrayList<FreezeMoneyListBean.DataBean.DepositListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }
}
