/*
 * Renders rental order rows from a list of order beans, and the status fixed at construction picks
 * one of three display branches in onBindViewHolder. Every bound ViewHolder is kept in
 * myViewHolderList, along with the data index it last showed. This lets notifyTimeDatas rewrite
 * the remaining-time text of rows already on screen without a full rebind. Row and remark taps go
 * to an OnClickListener set by the caller. The operation view opens a popup built from
 * optertionList.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.SalerOrderListBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class SalerOrderAdapter extends RecyclerView.Adapter<SalerOrderAdapter.ViewHolder> {
    Context mContext;
    /**
     * 1, 2 and -1 select the switch branches in onBindViewHolder. The default 0 from the
     * one-argument constructor matches none of them, so rows keep only the fields set before the
     * switch.
     */
    int status = 0;

    public List<SalerOrderListBean.DataBean.OrderListBean> getDatas() {
        return datas;
    }

    /**
     * Stays null when the one-argument constructor is used. The three-argument constructor stores
     * the caller's list itself, so loadMore, refreshData and removeData change that same list.
     */
    public List<SalerOrderListBean.DataBean.OrderListBean> datas = null;

    /**
     * Entries for the popup, filled only by the three-argument constructor; the one-argument
     * constructor leaves it empty.
     */
    List<String> optertionList = new ArrayList<>();

    public SalerOrderAdapter(Context context) {
        mContext = context;
    }

    public SalerOrderAdapter(Context context, List<SalerOrderListBean.DataBean.OrderListBean> mDatas, int status) {
        mContext = context;
        this.datas = mDatas;
        this.status = status;
        optertionList.add("投诉租客");
        optertionList.add("拉黑租客");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        ViewHolder vh = null;
        View layout = null;
        layout = LayoutInflater.from(p.getContext()).inflate(R.layout.item_fragment_account, p, false);
        vh = new ViewHolder(layout);

        return vh;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Holders this adapter has bound at least once. The contains check in onBindViewHolder keeps
     * each holder in the list only once, so the list grows no larger than the number of holders
     * RecyclerView creates.
     */
    List<ViewHolder> myViewHolderList = new ArrayList<>();

    /**
     * 刷新已绑定item的剩余时间
     */
    public void notifyTimeDatas() {
        // Each tracked holder reads its bean through the index stored by setDataPosition.
        // remain_time is multiplied by 1000 because generateTime takes milliseconds; for example,
        // 3725 gives 3725000 ms and the text "剩余01时02分".
        if (datas != null && datas.size() != 0) {
            for (int i = 0; i < myViewHolderList.size(); i++) {
                myViewHolderList.get(i).mTvCreateTime.setText("剩余"
                        + generateTime(datas.get(myViewHolderList.get(i).position).getRemain_time() * 1000));
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Recorded so notifyTimeDatas and removeData can map this holder back to an entry in
        // datas.
        viewHolder.setDataPosition(position);
        if (!myViewHolderList.contains(viewHolder)) {
            myViewHolderList.add(viewHolder);
        }

        // A null or empty URL shows the launcher icon; otherwise Glide loads the image into the
        // row.
        if (TextUtils.isEmpty(datas.get(position).getGoods_img_url())) {
            viewHolder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getGoods_img_url()).into(viewHolder.mIvGoodsImg);
        }
        viewHolder.mTvOrder.setText("订单编号: " + datas.get(position).getSn());
        // The create time set here stays for status 2; statuses 1 and -1 overwrite it below with
        // remaining time or refund status.
        viewHolder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        viewHolder.mTvGoodName.setText(datas.get(position).getGoods_name());
        // Hidden on every bind, even though the ViewHolder constructor makes it visible.
        viewHolder.mTvOperation.setVisibility(View.GONE);
        viewHolder.mTvRemark.setText(datas.get(position).getServer());
        viewHolder.mTvPeriod.setText("租号时间: " + datas.get(position).getPeriod());
        // Both listeners capture the position of this bind and read the bean from datas only when
        // the tap happens.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(viewHolder.itemView, position, datas.get(position));
                }
            }
        });
        viewHolder.mLlRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.setRemark(position, datas.get(position));
                }
            }
        });

        // When tabs is null or empty, neither mTvTabs nor mTvQqOrWx is touched by this bind.
        if (datas.get(position).getTabs() != null && datas.get(position).getTabs().size() >= 1) {
            // For type 1 the first tab goes to its own view, and the join loop below starts at
            // index 1 so that tab is not repeated.
            if (datas.get(position).getType() == 1) {
                viewHolder.mTvQqOrWx.setText(datas.get(position).getTabs().get(0));
                viewHolder.mTvQqOrWx.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mTvQqOrWx.setVisibility(View.GONE);
            }
            String tabString = "";
            // List.remove(Object) removes only the first null entry, and it changes the bean's own
            // tab list.
            datas.get(position).getTabs().remove(null);
            // Joins tabs with "/" and adds no slash after the last one. For example, tabs [A, B,
            // C] give "B/C" for type 1 (with "A" shown separately) and "A/B/C" for any other type.
            for (int i = datas.get(position).getType() == 1 ? 1 : 0; i < datas.get(position).getTabs().size(); i++) {
                if (datas.get(position).getTabs().get(i) == null || i == datas.get(position).getTabs().size() - 1) {
                    if (datas.get(position).getTabs().get(i) != null) {
                        tabString += datas.get(position).getTabs().get(i);
                    }
                } else {
                    tabString = tabString + datas.get(position).getTabs().get(i) + "/";

                }
            }

            viewHolder.mTvTabs.setText(tabString);
        }
        // For example, hours 3 and money 25.50 give "共租用3小时  合计：¥ 25.50". The spans below run from
        // just after '¥' up to the first '.', so the space and "25" become bold and 1.3 times
        // larger.
        String s = "共租用" + datas.get(position).getHours() + "小时  " + "合计：¥ " + datas.get(position).getOrder_money();
        SpannableString spannable = new SpannableString(s);
        // The span is added only when the text has a '.'. Both span bounds come from the first '¥'
        // and the first '.' in the whole string.
        if (spannable.toString().indexOf(".") != -1) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), s.indexOf("¥") + 1, s.indexOf("."), 0);
        /*设置字体大小 1.3f表示字体是原来的多少倍*/
            spannable.setSpan(new RelativeSizeSpan(1.3f), s.indexOf("¥") + 1, s.indexOf("."), 0);
        }

        viewHolder.mTvTimeAndMoney.setText(spannable);
        viewHolder.mTvTimeAndMoney.setVisibility(View.VISIBLE);
        switch (status) {
            case 1://出租中

                // Uses the same format as notifyTimeDatas, so later timer refreshes only update
                // this text.
                viewHolder.mTvCreateTime.setText("剩余" + generateTime(datas.get(position).getRemain_time() * 1000));
                viewHolder.mTvHaoStatus.setVisibility(View.GONE);
                viewHolder.mTvHaoStatus.setText("出租中");
                viewHolder.mTvTime.setVisibility(View.GONE);
                break;
            case 2://已完成
                viewHolder.mTvHaoStatus.setText("出租完成");
                // Grey time text together with a right-aligned total marks finished orders.
                viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                viewHolder.mTvHaoStatus.setVisibility(View.VISIBLE);
                viewHolder.mTvTimeAndMoney.setText(spannable);
                viewHolder.mTvTimeAndMoney.setGravity(Gravity.RIGHT);
                viewHolder.mTvTimeAndMoney.setVisibility(View.VISIBLE);

                break;
            case -1://退款/售后

                // The refund status string picks the text color. A null status or any unlisted
                // value leaves whatever color the view already had.
                if (datas.get(position).getRefund_status() != null) {
                    if ("待处理".equals(datas.get(position).getRefund_status())
                            || "处理中".equals(datas.get(position).getRefund_status())) {
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                    } else if ("已通过".equals(datas.get(position).getRefund_status())) {
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    } else if ("租客取消".equals(datas.get(position).getRefund_status())) {
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    } else if ("已驳回".equals(datas.get(position).getRefund_status())) {
                        viewHolder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                    }
                }
                // In the refund branch, the status replaces the time text and the refund
                // description replaces the styled total.
                viewHolder.mTvCreateTime.setText(datas.get(position).getRefund_status());
                viewHolder.mTvTimeAndMoney.setText(datas.get(position).getRefund_desc());
                viewHolder.mTvTimeAndMoney.setVisibility(View.VISIBLE);
                break;
        }
        // Passes the two complaint/blacklist options together with this row's bean to the popup.
        viewHolder.mTvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListPopupWindow(mContext, viewHolder.mTvOperation, optertionList, position,datas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Appends a page and redraws every row, so datas must already be non-null.
     */
    public void loadMore(List<SalerOrderListBean.DataBean.OrderListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Puts the new items ahead of the existing rows and then redraws everything; datas must be
     * non-null.
     */
    public void refreshData(List<SalerOrderListBean.DataBean.OrderListBean> datas) {
        this.datas.addAll(0, datas);
        notifyDataSetChanged();
    }

    /**
     * Drops tracked holders bound to the removed index before the entry is deleted, so
     * notifyTimeDatas stops updating them.
     */
    public void removeData(int position) {
        for (int i = 0; i < myViewHolderList.size(); i++) {
            if (myViewHolderList.get(i).position == position) {
                myViewHolderList.remove(i);
            }
        }
        datas.remove(position);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mTvOrder;        //订单编号
        public TextView mTvMoney;   //订单价格
        public TextView mTvHours;  //出租小时
        public TextView mTvCreateTime;   //创建时间---订单状态
        public TextView mTvGoodName;//商品名称
        public TextView mTvTabs;//标签
        public TextView mTvQqOrWx;
        public TextView mTvRemark;//备注
        public TextView mTvDeposit;
        public TextView mTvPeriod;//出租期限
        public TextView mTvStatus;
        public TextView mTvTime;
        public TextView mTvHaoStatus;//出租状态
        public TextView mTvTimeAndMoney;//共租用XX小时  合计： ¥XXXX.XX
        public ImageView mIvGoodsImg;//商品图标
        public TextView mTvOperation;//操作
        /**
         * Index into datas from this holder's last bind; notifyTimeDatas and removeData read it.
         */
        private int position;
        public LinearLayout mLlRemark;

        public void setDataPosition(int data) {
            position = data;
        }

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrder = itemView.findViewById(R.id.tv_order);
            mTvCreateTime = itemView.findViewById(R.id.tv_create_time);
            mTvGoodName = itemView.findViewById(R.id.tv_goods_name);
            mTvMoney = itemView.findViewById(R.id.tv_order_money);
            mTvHours = itemView.findViewById(R.id.tv_hours);
            mTvRemark = itemView.findViewById(R.id.tv_remarks2);
            mTvQqOrWx = itemView.findViewById(R.id.tv_QqOrWx);
            mTvTimeAndMoney = itemView.findViewById(R.id.tv_time_and_money);
            mTvTabs = itemView.findViewById(R.id.tv_tabs);
            mTvDeposit = itemView.findViewById(R.id.tv_deposit);
            mTvPeriod = itemView.findViewById(R.id.tv_period);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvStatus = itemView.findViewById(R.id.tv_status);
            mTvHaoStatus = itemView.findViewById(R.id.tv_upandlower);
            mIvGoodsImg = itemView.findViewById(R.id.iv_goods_img);
            mTvOperation = itemView.findViewById(R.id.tv_operation);
            mLlRemark = itemView.findViewById(R.id.ll_setremark);

            // Starting visibility; onBindViewHolder later changes mTvHaoStatus and mTvOperation to
            // suit the status branch.
            mTvStatus.setVisibility(View.GONE);
            mTvHaoStatus.setVisibility(View.GONE);
            mTvOperation.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Turns milliseconds into hours and minutes and drops the seconds, with no cap at 24 hours.
     * For example, 5400000 gives 5400 s, which prints "01时30分", while 59000 prints "00分".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format("%02d时%02d分", hours, minutes) : String.format("%02d分", minutes);
    }


    /**
     * Formats milliseconds in GMT so a duration shorter than a day reads as a clock time, for
     * example 3725000 gives "01时02分05秒".
     */
    private String getCurrentDate(long unixTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分ss秒");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(unixTime);
    }

    /**
     * 弹出操作列表的popwindow，点击任一项后关闭
     */
    public void showListPopupWindow(Context context, View view, List<String> list, int position,SalerOrderListBean.DataBean.OrderListBean dataBean) {
        // The list is sized to its content, anchored under the tapped view and made modal, so
        // outside touches are consumed while it is open.
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        listPopupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        ListAdapter adapter = new ArrayAdapter<>(context,
                R.layout.item_lahei, list);
        listPopupWindow.setAdapter(adapter);
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the index of the tapped popup entry, not the row position
                // passed into the method.
                switch (position) {
                    case 0://投诉租客
                        break;
                    case 1://拉黑租客
                        break;

                }
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        listPopupWindow.setModal(true);
        listPopupWindow.show();
    }

    /**
     * onClick receives taps on the whole row, and setRemark receives taps on the remark area. Both
     * get the tapped row's bean.
     */
    public interface OnClickListener {
        void onClick(View view, int position, SalerOrderListBean.DataBean.OrderListBean bean);

        void setRemark(int position, SalerOrderListBean.DataBean.OrderListBean bean);
    }
}
