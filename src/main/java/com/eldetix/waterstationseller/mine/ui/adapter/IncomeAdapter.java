/*
 * Binds IncomeBean list entries into layout_income_detail rows for a RecyclerView. Each row shows
 * the goods image, number, game, account, price, purchase count, a status label, and income and
 * order totals for the period chosen by type. The list is held by reference in datas and changed
 * in place by loadMore, refreshData, deleteData and removeData, and each of these then calls
 * notifyDataSetChanged so every visible row is bound again. ViewHolder looks up a row's views once
 * and keeps the status text's inflated colors so onBindViewHolder can reset them. Taps on the
 * remark view go to the OnItemClickListener registered with setOnItemClickListener.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.IncomeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.ViewHolder> {

    /**
     * Used for Glide loading and for color resources during binding; layout inflation uses the
     * parent's context instead.
     */
    Context mContext;
    /**
     * Selects the period label in onBindViewHolder: 1 is the day, 2 the week, 3 the month. The
     * one-argument constructor keeps 1, and any other value leaves the income and order views as
     * the recycled row had them.
     */
    int type = 1;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Returns the list field itself, so changes made through it appear after the next notify.
     */
    public List<IncomeBean.DataBean.ListBean> getDatas() {
        return datas;
    }

    /**
     * Stays null until the three-argument constructor supplies a list; getItemCount reports 0
     * while it is null.
     */
    public List<IncomeBean.DataBean.ListBean> datas = null;

    public IncomeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference, so the caller and this adapter share one list.
     */
    public IncomeAdapter(Context context, int type, List<IncomeBean.DataBean.ListBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
        this.type = type;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public IncomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_income_detail, parent, false);
        return new IncomeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncomeAdapter.ViewHolder holder, final int position) {
        // A null or empty image URL shows the launcher icon; setting it explicitly also replaces
        // any image a recycled row still held.
        if (TextUtils.isEmpty(datas.get(position).getImg_url())) {
            holder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            // Glide loads the URL asynchronously into the image view, tied to mContext.
            Glide.with(mContext).load(datas.get(position).getImg_url()).into(holder.mIvGoodsImg);
        }
        // Every text view is set on each bind so a recycled row never keeps another item's values.
        holder.mTvOrder.setText("商品编号: " + datas.get(position).getSn());
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        holder.mTvGoodName.setText("所属游戏: " + datas.get(position).getName());

        holder.mTvGoodsName.setText(datas.get(position).getTitle());
        holder.mTvMoney.setText("游戏账号: " + datas.get(position).getLogin_name());
        holder.mTvDeposit.setText("商品价格: ￥" + datas.get(position).getRent() +"/小时" );
        holder.mTvPeriod.setText("购买次数: " + datas.get(position).getPurchase_num() +" 次" );
        // The text color goes back to the layout's color first, and statuses 3, 4 and -1 then set
        // orange. Any other status leaves the text as the recycled view had it.
        holder.mTvUpandLower.setTextColor(holder.mStatusColors);
        switch (datas.get(position).getStatus()) {
            case 0:
                //待审核
                holder.mTvUpandLower.setText("待审核");
                break;
            case 1:
                holder.mTvUpandLower.setText("通过");
                break;
            case 2:
                holder.mTvUpandLower.setText("已出售");
                break;
            case 3:
                holder.mTvUpandLower.setText("已下架");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                break;
            case 4:
                holder.mTvUpandLower.setText("已删除");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                break;
            case -1:
                holder.mTvUpandLower.setText("驳回");
                holder.mTvUpandLower.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                break;
        }

        // type only picks the label prefix; profit and order count come from the same two fields
        // for all three periods.
        switch (type) {
            case 1:
                holder.mTvIncome.setText("本日收入￥:  " + datas.get(position).getGoods_profit());
                holder.mTvOrderNum.setText("本日订单:  " + datas.get(position).getGoods_order_num());
                break;
            case 2:
                holder.mTvIncome.setText("本周收入￥:  " + datas.get(position).getGoods_profit());
                holder.mTvOrderNum.setText("本周订单:  " + datas.get(position).getGoods_order_num());
                break;
            case 3:
                holder.mTvIncome.setText("本月收入￥:  " + datas.get(position).getGoods_profit());
                holder.mTvOrderNum.setText("本月订单:  " + datas.get(position).getGoods_order_num());
                break;
        }
        // The remark view is made visible on every bind and gets a new listener, which replaces
        // the one for the item this row showed before.
        holder.mTvRemarks.setText(datas.get(position).getGoods_remark());
        holder.mTvRemarks.setVisibility(View.VISIBLE);
        // position is final so the anonymous listener can capture it; a tap reports the index and
        // item as of this bind, and the data-change methods all call notifyDataSetChanged, which
        // binds rows again.
        holder.mTvRemarks.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Records the click with the GrowingIO agent before the remark callback runs.
                VdsAgent.onClick(this, v);
                mOnItemClickListener.setRemark(position, datas.get(position));//备注
            }
        });
    }

    @Override
    public int getItemCount() {
        if (datas != null) {
            return datas.size();
        } else {
            return 0;
        }
    }


    /**
     * Looks up every view of one row once at creation so binding does not search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvOrder;
        public TextView mTvCreateTime;
        public TextView mTvGoodsName;
        public TextView mTvMoney;
        public TextView mTvHours;
        public TextView mTvDeposit;
        public TextView mTvPeriod;
        public ImageView mIvGoodsImg;
        public TextView mTvLoginName;
        public TextView mTvLoginPwd;
        public TextView mTvGoodName;
        public TextView mTvIncome;
        public TextView mTvOrderNum;
        public TextView mTvRemarks;
        public TextView mTvUpandLower;
        /**
         * The status text's colors as inflated from the layout, used to reset rows whose status
         * does not set orange.
         */
        ColorStateList mStatusColors;
        View mViewLine;
        View mViewLine2;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            mTvGoodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            mTvHours = (TextView) itemView.findViewById(R.id.tv_hours);
            mTvDeposit = (TextView) itemView.findViewById(R.id.tv_deposit);
            mTvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvLoginName = (TextView) itemView.findViewById(R.id.tv_login_name);
            mTvLoginPwd = (TextView) itemView.findViewById(R.id.tv_login_pwd);
            mTvGoodName = (TextView) itemView.findViewById(R.id.tv_good_name);
            mTvIncome = (TextView) itemView.findViewById(R.id.tv_income);
            mTvOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);
            mTvRemarks = (TextView) itemView.findViewById(R.id.tv_remarks);
            mTvUpandLower = (TextView) itemView.findViewById(R.id.tv_upandlower);
            // Read here, before the first bind, because after a bind the view may already carry
            // the orange color.
            mStatusColors = mTvUpandLower.getTextColors();

            mViewLine = itemView.findViewById(R.id.view_line);

            // These three views are made visible for every row, whatever visibility the layout
            // gives them.
            mViewLine.setVisibility(View.VISIBLE);
            mTvGoodName.setVisibility(View.VISIBLE);
            mTvUpandLower.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the first element equal to listBean; if none matches, the list is unchanged but rows
     * are still rebound.
     */
    public void deleteData(IncomeBean.DataBean.ListBean listBean) {
        datas.remove(listBean);
        notifyDataSetChanged();
    }


    /**
     * Appends the next page after the current items, keeping its order.
     */
    public void loadMore(List<IncomeBean.DataBean.ListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new items at index 0 in their own order, ahead of everything already shown; for
     * example [c, d] refreshed with [a, b] becomes [a, b, c, d].
     */
    public void refreshData(List<IncomeBean.DataBean.ListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and shifts later items down by one; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void removeData(int position) {
        //删除数据
        datas.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Callback for taps on a row's remark view, given the index and item bound at that time.
     */
    public interface OnItemClickListener {
        void setRemark(int position, IncomeBean.DataBean.ListBean listBean);//增加备注
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" date string to "MM-dd HH:mm".
     *
     * @param dateStr 字符串日期
     * @return the reformatted date, or "" for an empty input
     */
    private String getCurrentDate(String dateStr) throws ParseException {
        // df.parse reads from the start of the text and throws ParseException when the start does
        // not match this pattern; text after the seconds is ignored.
        String oldformat = "yyyy-MM-dd HH:mm:ss";
        String newformat = "MM-dd HH:mm";

        SimpleDateFormat df = new SimpleDateFormat(oldformat);

        SimpleDateFormat df1 = new SimpleDateFormat(newformat);

        // Checked only after both formatters are built; null or empty input returns "" without
        // parsing.
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }

        Date calendar = df.parse(dateStr);
        return df1.format(calendar);
    }

    /**
     * Converts density-independent pixels to pixels with rounding. At density 2.75, 10 dp gives 10
     * × 2.75 + 0.5 = 28.0, which the cast turns into 28; adding 0.5 before truncating rounds
     * positive values half up.
     */
    public static int dip2px(Context mContext, float dpValue) {
        final float scale = mContext.getResources()
                .getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
