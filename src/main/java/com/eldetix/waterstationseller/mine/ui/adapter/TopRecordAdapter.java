/*
 * Lists purchase records, showing each record's title, prop and order time. Tapping a row's
 * next-payment view reports that row's position through ConfirmClickListener. loadMore adds
 * records at the end, refreshData adds them at the front, and both redraw the whole list.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.TopRecordListBean;

import java.util.List;

public class TopRecordAdapter extends RecyclerView.Adapter<TopRecordAdapter.ViewHolder> {

    Context mContext;

    /**
     * Null when the one-argument constructor is used. getItemCount treats null as zero rows, but
     * loadMore and refreshData need a list to already be set.
     */
    public List<TopRecordListBean.DataBean.ListBean> datas = null;

    public TopRecordAdapter(Context context) {
        mContext = context;
    }

    public TopRecordAdapter(Context context, List<TopRecordListBean.DataBean.ListBean> mDatas) {
        mContext = context;
        this.datas = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        ViewHolder vh = null;
        View layout = null;
        layout = LayoutInflater.from(p.getContext()).inflate(R.layout.item_purchase_record, p, false);
        vh = new ViewHolder(layout);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mTvStatusName.setText(datas.get(position).getTitle());
        holder.mTvProp.setText(datas.get(position).getProp());
        holder.mTvCreateTime.setText("下单时间: " + datas.get(position).getCreate_time());
        // The listener is called without a null check, so setConfirmClickListener must be called
        // before the user can tap. The position reported is the one from this bind.
        holder.mTvNextPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmClickListener.onConfirmClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public void loadMore(List<TopRecordListBean.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * New records go in front of the existing ones, and the older rows keep their relative order
     * after them.
     */
    public void refreshData(List<TopRecordListBean.DataBean.ListBean> datas) {
        this.datas.addAll(0, datas);
        notifyDataSetChanged();
    }

    private ConfirmClickListener mConfirmClickListener;

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
    }

    public interface ConfirmClickListener{
       void onConfirmClick(int position);
    }

    /**
     * Holds the four text views that onBindViewHolder fills or wires up, looked up once when the
     * row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvStatusName;    //名称
        public TextView mTvProp;        //道具
        public TextView mTvCreateTime;   //下单时间
        public TextView mTvNextPay;//下次付款

        public ViewHolder(View itemView) {
            super(itemView);
            mTvStatusName = itemView.findViewById(R.id.tv_status_name);
            mTvProp = itemView.findViewById(R.id.tv_prop);
            mTvCreateTime = itemView.findViewById(R.id.tv_crate_time);
            mTvNextPay = itemView.findViewById(R.id.tv_next_pay);
        }
    }

}
