/*
 * Shows one row per goods item from a list of TopListBean goods: the title, the rent price with
 * "&yen" turned into "¥", the trade count, and two prop slots. One slot is for pinning ("置顶") and
 * one for trade volume ("交易量"). The list comes from the constructor or from notifyDatas.
 * onBindViewHolder places each item's "has" entries into those slots by type, or fills them with
 * "未购买" placeholders. Row taps go to the listener registered with setOnItemClick, which must be
 * set before any row is tapped because the click handler calls it without a check.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.TopListBean;

import java.util.List;

public class ToppingTitleAdpter extends RecyclerView.Adapter<ToppingTitleAdpter.ViewHolder> {

    Context mContext;
    /**
     * Stays null until supplied; getItemCount then reports 0, so onBindViewHolder is never reached
     * with a null list.
     */
    public List<TopListBean.DataBean.GoodsBean> datas = null;

    private OnItemClick mOnItemClick;
    private String msg;

    public ToppingTitleAdpter(Context context) {
        this.mContext = context;
    }

    public ToppingTitleAdpter(Context context, List<TopListBean.DataBean.GoodsBean> data) {
        this.mContext = context;
        this.datas = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topp_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvName.setText(datas.get(position).getTitle());
        holder.mTvmoney3.setText(getMoneySymbol(datas.get(position).getRent()));
        holder.mTvnumber3.setText("交易量: " + datas.get(position).getRent_times());
        // With no props, both slots are reset to their placeholder text; this is needed because
        // holders are recycled and would otherwise keep the previous row's values.
        if ((datas.get(position).getHas() == null) || (datas.get(position).getHas().size() == 0)) {
            holder.mTvnumber.setText("置顶");
            holder.mTvtime.setText("未购买");
            holder.mTvtime2.setText("未购买");
            holder.mTvnumber2.setText("交易量");
        } else if (datas.get(position).getHas().size() == 1) {
            // Concatenating with "" turns the type into text whatever its declared type, so it can
            // be compared with "1". For example, a single entry of type 1 fills the trade-volume
            // slot (number2/time2), and the pin slot falls to its placeholders below.
            if ("1".equals(""+datas.get(position).getHas().get(0).getType())){
                holder.mTvnumber2.setText(datas.get(position).getHas().get(0).getName());
                holder.mTvtime2.setText(datas.get(position).getHas().get(0).getEnd_time());
            }else{
                holder.mTvtime2.setText("未购买");
                holder.mTvnumber2.setText("交易量");
            }

            if ("2".equals(""+datas.get(position).getHas().get(0).getType())){
                holder.mTvnumber.setText(datas.get(position).getHas().get(0).getName());
                holder.mTvtime.setText(datas.get(position).getHas().get(0).getEnd_time());
            }else{
                holder.mTvtime.setText("未购买");
                holder.mTvnumber.setText("置顶");
            }
        } else {
            // Only the first two entries are read. The first goes to the trade-volume slot if its
            // type is 1, otherwise to the pin slot; the second goes to the pin slot if its type is
            // 2, otherwise to the trade-volume slot. For example, [type 2, type 1] puts the first
            // in the pin slot and the second in the trade-volume slot.
            if ("1".equals(""+datas.get(position).getHas().get(0).getType())){
                holder.mTvnumber2.setText(datas.get(position).getHas().get(0).getName());
                holder.mTvtime2.setText(datas.get(position).getHas().get(0).getEnd_time());
            }else{
                holder.mTvnumber.setText(datas.get(position).getHas().get(0).getName());
                holder.mTvtime.setText(datas.get(position).getHas().get(0).getEnd_time());
            }

            if ("2".equals(""+datas.get(position).getHas().get(1).getType())){
                holder.mTvnumber.setText(datas.get(position).getHas().get(1).getName());
                holder.mTvtime.setText(datas.get(position).getHas().get(1).getEnd_time());
            }else{
                holder.mTvnumber2.setText(datas.get(position).getHas().get(1).getName());
                holder.mTvtime2.setText(datas.get(position).getHas().get(1).getEnd_time());
            }
        }
        // A new listener is attached on every bind, and it reports the position the row had at
        // bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mOnItemClick.itemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Swaps in the new list reference and redraws every row; passing null empties the list through
     * getItemCount.
     */
    public void notifyDatas(String msg, List<TopListBean.DataBean.GoodsBean> datas) {
        this.datas = datas;
        this.msg = msg;
        this.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick mOnItemClick) {
        this.mOnItemClick = mOnItemClick;

    }

    public interface OnItemClick {
        void itemClick(int position);
    }


    /**
     * Looks up every child view once per inflated row, so binding only sets text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvName;
        public TextView mTvnumber;
        public TextView mTvtime;
        public TextView mTvmoney3;
        public TextView mTvnumber3;
        public TextView mTvtime2;
        public TextView mTvnumber2;
        public LinearLayout mLldatainfo;
        public LinearLayout mLldatainfo2;
        public ImageView top_iv;

        public ViewHolder(View view) {
            super(view);
            mTvName = (TextView) view.findViewById(R.id.tv_name);
            mTvnumber = (TextView) view.findViewById(R.id.number_tv);
            mTvtime = (TextView) view.findViewById(R.id.time_tv);
            mTvnumber2 = (TextView) view.findViewById(R.id.number_tv2);
            mTvtime2 = (TextView) view.findViewById(R.id.time_tv2);
            mTvmoney3 = (TextView) view.findViewById(R.id.money_tv3);
            mTvnumber3 = (TextView) view.findViewById(R.id.number_tv3);
            mLldatainfo = (LinearLayout) view.findViewById(R.id.detailed_data_layout);
            mLldatainfo2 = (LinearLayout) view.findViewById(R.id.detailed_data_layout2);
            top_iv = (ImageView) view.findViewById(R.id.item_topp_iv);
        }
    }

    /**
     * Replaces every "&yen" with "¥", e.g. "&yen12.00" becomes "¥12.00". monet must be non-null.
     */
    public String getMoneySymbol(String monet) {
        if (monet.indexOf("&yen") != -1) {
            monet = monet.replace("&yen", "¥");
        }
        return monet;
    }
}
