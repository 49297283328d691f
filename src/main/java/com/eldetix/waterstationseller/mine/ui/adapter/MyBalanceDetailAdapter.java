/*
 * Binds BalanceDetailBean entries into item_new_balance_list rows that show a remark, a creation
 * time and a signed amount, with the amount colored by its sign. The list is shared by reference
 * in datas. loadMore appends and refreshData prepends, and each is followed by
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
import com.eldetix.waterstationseller.mine.bean.BalanceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MyBalanceDetailAdapter extends RecyclerView.Adapter<MyBalanceDetailAdapter.ViewHolder> {

    Context mContext;

    /**
     * Set only by the two-argument constructor; getItemCount reads its size directly, so the list
     * must be supplied before the adapter is attached.
     */
    public List<BalanceDetailBean.DataBeanX.DataBean> datas=null;

    public MyBalanceDetailAdapter(Context context) {
        mContext = context;
    }

    public MyBalanceDetailAdapter(Context context, List<BalanceDetailBean.DataBeanX.DataBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
    }


    @Override
    public MyBalanceDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_balance_list, parent, false);
        return new MyBalanceDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyBalanceDetailAdapter.ViewHolder holder, int position) {
        holder.mTvRemark.setText(datas.get(position).getRemark());
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        // The money string is shown exactly as given, with no formatting or sign added.
        holder.mTvMoney.setText(datas.get(position).getMoney());

        // incoming amounts ("+...") and outgoing amounts get different colors
        if (datas.get(position).getMoney().contains("+")&&datas.get(position).getMoney().startsWith("+")){
            holder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
        }else {
            holder.mTvMoney.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Maps tv_status_name to the remark text and tv_crate_time to the creation time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvRemark;
        public TextView mTvCreateTime;
        public TextView mTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvRemark = (TextView) itemView.findViewById(R.id.tv_status_name);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_crate_time);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }


    public void loadMore(List<BalanceDetailBean.DataBeanX.DataBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts at index 0 in the given order, ahead of the existing items.
     */
    public void refreshData(ArrayList<BalanceDetailBean.DataBeanX.DataBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }
}
