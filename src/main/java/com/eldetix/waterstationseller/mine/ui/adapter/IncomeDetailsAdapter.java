/*
 * Binds IncomeDeailsBean list entries into item_income_details rows, each showing a title and two
 * or three income amounts. The list is shared by reference in datas and changed in place by
 * loadMore, refreshData, addReData and removeData, and each of these calls notifyDataSetChanged to
 * rebind all visible rows. onBindViewHolder uses the number of income entries to decide whether
 * the third amount column appears.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.IncomeDeailsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class IncomeDetailsAdapter extends RecyclerView.Adapter<IncomeDetailsAdapter.ViewHolder> {

    Context mContext;
    String type = "week";
    private OnItemClickListener mOnItemClickListener;

    /**
     * Stays null until the three-argument constructor supplies a list; getItemCount reports 0
     * meanwhile.
     */
    public List<IncomeDeailsBean.DataBean.ListBean> datas = null;

    public IncomeDetailsAdapter(Context context) {
        mContext = context;
    }

    public IncomeDetailsAdapter(Context context, String typeStatus, List<IncomeDeailsBean.DataBean.ListBean> newsBeanList) {
        mContext = context;
        datas = newsBeanList;
        type = typeStatus;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public IncomeDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_income_details, parent, false);
        return new IncomeDetailsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncomeDetailsAdapter.ViewHolder holder, final int position) {
        holder.mTvAccTitle.setText(datas.get(position).getTitle());

        //收入列表: the number of income entries decides whether the third column is shown
        switch (datas.get(position).getIncome().size()) {
            // With two entries, the first goes to the day column and the second to the week
            // column, and the month column is hidden.
            case 2:
                holder.mTvMonthMoney.setVisibility(View.GONE);
                holder.mTvDayMoney.setText("￥ " + datas.get(position).getIncome().get(0).getGoods_profit());
                holder.mTvWeekMoney.setText("￥ " + datas.get(position).getIncome().get(1).getGoods_profit());
                break;
            // With three entries, day, week and month are filled in order and the month column is
            // shown again, since a recycled row may have hidden it. Any other count leaves all
            // three amounts as the recycled row had them.
            case 3:
                holder.mTvMonthMoney.setVisibility(View.VISIBLE);
                holder.mTvDayMoney.setText("￥ " + datas.get(position).getIncome().get(0).getGoods_profit());
                holder.mTvWeekMoney.setText("￥ " + datas.get(position).getIncome().get(1).getGoods_profit());
                holder.mTvMonthMoney.setText("￥ " + datas.get(position).getIncome().get(2).getGoods_profit());
                break;
        }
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
     * Holds the four text views of one row, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvAccTitle;
        public TextView mTvDayMoney;
        public TextView mTvWeekMoney;
        public TextView mTvMonthMoney;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvAccTitle = (TextView) itemView.findViewById(R.id.tv_acc_title);
            mTvDayMoney = (TextView) itemView.findViewById(R.id.tv_day_money);
            mTvWeekMoney = (TextView) itemView.findViewById(R.id.tv_week_money);
            mTvMonthMoney = (TextView) itemView.findViewById(R.id.tv_month_money);
        }
    }

    /**
     * Appends the next page after the current items, keeping its order.
     */
    public void loadMore(List<IncomeDeailsBean.DataBean.ListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new items at index 0 in their own order, ahead of the existing ones.
     */
    public void refreshData(List<IncomeDeailsBean.DataBean.ListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the item at position with list. Removing and then inserting at the same index keeps
     * the size and every other item's position; an index outside 0..size-1 throws on remove.
     */
    public void addReData(int  position,IncomeDeailsBean.DataBean.ListBean list) {
        datas.remove(position);
        datas.add(position,list);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and shifts later items down by one.
     */
    public void removeData(int position) {
        //删除数据
        datas.remove(position);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void setRemark(int position, IncomeDeailsBean.DataBean.ListBean listBean);//增加备注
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

        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }

        Date calendar = df.parse(dateStr);
        return df1.format(calendar);
    }
}
