/*
 * Shows an account owner's frozen-fund records in a RecyclerView using the item_haozhu_frozen_list
 * layout. Each row gets the record id, update time, remark, a return-state word and the amount.
 * Binding reads straight from the caller's datas list. loadMore appends to it and refreshData
 * prepends, and each then calls notifyDataSetChanged.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.NumOwnerFreezeBean;

import java.util.List;

/**
 * @Title: NumOwnFreezeAdapter.java
 * @Description: 号主冻结记录adapter
 */
public class NumOwnFreezeAdapter extends RecyclerView.Adapter<com.eldetix.waterstationseller.mine.ui.adapter.NumOwnFreezeAdapter.ViewHolder> {

    Context mContext;

    public NumOwnFreezeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Held by reference to the caller's list. It stays null unless the two-argument constructor
     * assigns it.
     */
    public List<NumOwnerFreezeBean.DataBean.ListBean> datas = null;


    public NumOwnFreezeAdapter(Context context, List<NumOwnerFreezeBean.DataBean.ListBean> data) {
        mContext = context;
        datas = data;

    }


    @Override
    public com.eldetix.waterstationseller.mine.ui.adapter.NumOwnFreezeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so that RecyclerView can attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_haozhu_frozen_list, parent, false);

        return new com.eldetix.waterstationseller.mine.ui.adapter.NumOwnFreezeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(com.eldetix.waterstationseller.mine.ui.adapter.NumOwnFreezeAdapter.ViewHolder holder, int position) {
        //记录id
        holder.mTvOrderSn.setText("记录ID: " + datas.get(position).getId());

        //时间
        holder.mTvCreateTime.setText(datas.get(position).getUpdate_time());


        //备注
        holder.mTvRemark.setText(datas.get(position).getRemark());

        //变动状态 0未返还 1已返还 2已扣除
        String data = "";
        // is_return maps 0 to "未返还", 1 to "已返还" and 2 to "已扣除". Any other value sets empty text,
        // which also clears any word left over from a recycled row.
        if (datas.get(position).getIs_return() == 0) {
            data = "未返还";

        } else if (1 == datas.get(position).getIs_return()) {
            data = "已返还";
        } else if (2 == datas.get(position).getIs_return()) {
            data = "已扣除";
        }
        holder.mTvStatus.setText(data);
        //变动金额
        holder.mTvMoney.setText(datas.get(position).getMoney());



    }


    /**
     * Holds the five row views, looked up once per inflated row. mTvOrderSn is bound to
     * tv_status_name and shows the record id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //记录ID
        public TextView mTvOrderSn;
        //创建时间
        public TextView mTvCreateTime;
        //备注
        public TextView mTvRemark;

        //变动状态
        public TextView mTvStatus;
        //变动金额
        public TextView mTvMoney;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrderSn = (TextView) itemView.findViewById(R.id.tv_status_name);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_crate_time);
            mTvRemark = (TextView) itemView.findViewById(R.id.tv_remark);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so outside changes appear after a notify.
        return datas.size();
    }


    /**
     * 加载更多
     *
     * @param list
     */
    public void loadMore(List<NumOwnerFreezeBean.DataBean.ListBean> list) {
        // Appends the next page, then rebinds every row through notifyDataSetChanged.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 刷新换一批
     *
     * @param list
     */
    public void refreshData(List<NumOwnerFreezeBean.DataBean.ListBean> list) {
        // Prepends the batch at index 0 in its own order. For example, existing [c] with list [a,
        // b] becomes [a, b, c].
        datas.addAll(0, list);
        notifyDataSetChanged();
    }


}
