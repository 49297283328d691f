/*
 * Binds refund-record rows into a RecyclerView using the item_fragment_new_account layout. Each
 * row shows the goods image, order number, amounts and rental details, a status word, and a "查看详情"
 * button that hands the row back through SetDrawbackListener. The caller's datas list is the only
 * source for binding and for the item count. loadMore appends to it, refreshData prepends and
 * removeData deletes, and each of them then calls notifyDataSetChanged. Only the three-argument
 * constructor sets the listener that the button click calls.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.RefundRecordBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Title: MyRefundRecordAdapter.java
 * 退款记录
 */
public class MyRefundRecordAdapter extends RecyclerView.Adapter<com.eldetix.waterstationseller.mine.ui.adapter.MyRefundRecordAdapter.ViewHolder> {

    /**
     * Used by the row binding both for Glide image loading and for resolving color resources.
     */
    Context mContext;

    public MyRefundRecordAdapter(Context context) {
        mContext = context;
    }

    /**
     * Assigned by reference, not copied, so loadMore, refreshData and removeData change the
     * caller's own list. It stays null when the one-argument constructor is used.
     */
    public List<RefundRecordBean.DataBean.ListBean> datas = null;


    public MyRefundRecordAdapter(Context context, List<RefundRecordBean.DataBean.ListBean> data) {
        mContext = context;
        datas = data;
    }
    /**
     * Receives detail-button clicks; only the three-argument constructor assigns it.
     */
    private SetDrawbackListener mSetDrawbackListener;

    //接口，将Activity方法传递到MyRefundRecordAdapter里面
    public interface SetDrawbackListener {
        /**
         * The adapter always calls this with 3 as the first argument, then the bound position,
         * that row's bean and its status code.
         */
        public void seeDetails(int s,int potion, RefundRecordBean.DataBean.ListBean bean,int status);
    }

    public MyRefundRecordAdapter(Context context, List<RefundRecordBean.DataBean.ListBean> data,SetDrawbackListener setDrawbackListener) {
        mContext = context;
        datas = data;
        mSetDrawbackListener=setDrawbackListener;

    }

    @Override
    public com.eldetix.waterstationseller.mine.ui.adapter.MyRefundRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false so that RecyclerView attaches the row itself; the
        // parent's context is used here rather than mContext.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_new_account, parent, false);

        return new com.eldetix.waterstationseller.mine.ui.adapter.MyRefundRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(com.eldetix.waterstationseller.mine.ui.adapter.MyRefundRecordAdapter.ViewHolder holder, int position) {

        // A null or empty image URL falls back to the launcher icon instead of asking Glide to
        // load nothing.
        if (TextUtils.isEmpty(datas.get(position).getImg_url())) {
            holder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getImg_url()).into(holder.mIvGoodsImg);
        }

        //订单编号
        holder.mTvOrder.setText("订单编号: " + datas.get(position).getSn());

        //时间
        holder.mTvCreateTime.setText(datas.get(position).getCreate_time());


        holder.mTvGoodName.setText(datas.get(position).getTitle());

        holder.mTvMoney.setText("订单金额: " + datas.get(position).getOrder_money() + " 元");
        holder.mTvHours.setText("订单时长: " + datas.get(position).getHours() + " 小时");
        holder.mTvDeposit.setText("订单押金: " + datas.get(position).getDeposit() + " 元");
        holder.mTvPeriod.setText("租号时间: " + datas.get(position).getRent_time());

        // Status codes -2, -1, 0 and 1 each set a label and color on mTvStatus and replace the
        // create time in mTvCreateTime with a status word. For example, status 1 gives "已通过" in
        // mTvStatus and "已退款" in mTvCreateTime. Any other code leaves mTvCreateTime showing the
        // create time set above.
        switch (datas.get(position).getStatus()) {

            case -2: //租客取消

                holder.mTvStatus.setText("租客取消");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_5C9FFE));


                holder.mTvCreateTime.setText("租客取消");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            case -1:  //已驳回
                holder.mTvStatus.setText("已驳回");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF));

                holder.mTvCreateTime.setText("未通过");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_FC5555));
                break;
            case 0:   //待审核
                holder.mTvStatus.setText("待审核");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.gray_5C9FFE));

                holder.mTvCreateTime.setText("待审核");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_66A7FF));
                break;
            case 1: //已通过
                holder.mTvStatus.setText("已通过");
                holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.color13DA97));

                holder.mTvCreateTime.setText("已退款");
                holder.mTvCreateTime.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;


        }
        // mTvStatus is hidden after being filled, so on screen the status shows only through
        // mTvCreateTime. The detail button is made visible and relabelled on every bind because
        // holders are reused.
        holder.mTvStatus.setVisibility(View.GONE);
        holder.mTvDrawback.setVisibility(View.VISIBLE);
        holder.mTvDrawback.setText("查看详情");

        // Each bind replaces the previous listener. The position is the value captured at bind
        // time, while the bean is read from datas when the click happens.
        holder.mTvDrawback.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Passes the click to VdsAgent before the adapter's own handling runs.
                VdsAgent.onClick(this, v);
                //查看详情
                mSetDrawbackListener.seeDetails(3,position, datas.get(position),datas.get(position).getStatus());
            }
        });


    }


    /**
     * Looks up each view once per inflated row so binding needs no findViewById calls. The login,
     * renewal and copy views are looked up here, but onBindViewHolder never reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        //订单
        public TextView mTvOrder;
        //创建时间
        public TextView mTvCreateTime;
        //商品名称
        public TextView mTvGoodName;
        //订单金额
        public TextView mTvMoney;
        //订单时长
        public TextView mTvHours;
        //订单押金
        public TextView mTvDeposit;

        //租期时间
        public TextView mTvPeriod;
        //号主状态
        public TextView mTvStatus;
        //商品图片
        public ImageView mIvGoodsImg;
        //查看详情、再次下单
        public TextView mTvDrawback;


        //续租
        public TextView mTvRenewal;
        //登录名
        public TextView mTvLoginName;
        //登录密码
        public TextView mTvLoginPwd;
        //登录名
        public LinearLayout mLlLogin;
        //登录密码
        public LinearLayout mLlLoginPwd;
        //登录名复制
        public TextView mTvNameCopy;
        //登录密码复制
        public TextView mTvPwdCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvOrder = (TextView) itemView.findViewById(R.id.tv_order);
            mTvCreateTime = (TextView) itemView.findViewById(R.id.tv_create_time);
            mTvGoodName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            mTvMoney = (TextView) itemView.findViewById(R.id.tv_order_money);
            mTvHours = (TextView) itemView.findViewById(R.id.tv_hours);
            mTvDeposit = (TextView) itemView.findViewById(R.id.tv_deposit);
            mTvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_haozhu_status);
            mIvGoodsImg = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            mTvDrawback = (TextView) itemView.findViewById(R.id.tv_drawback);
            mTvRenewal = (TextView) itemView.findViewById(R.id.tv_renewal);
            mTvLoginName = (TextView) itemView.findViewById(R.id.tv_login_name);
            mTvLoginPwd = (TextView) itemView.findViewById(R.id.tv_login_pwd);

            mLlLogin = (LinearLayout) itemView.findViewById(R.id.ll_login);
            mLlLoginPwd = (LinearLayout) itemView.findViewById(R.id.ll_login_pwd);

            mTvNameCopy = (TextView) itemView.findViewById(R.id.tv_name_copy);
            mTvPwdCopy = (TextView) itemView.findViewById(R.id.tv_pwd_copy);

            // The layout's tv_status view is hidden once at creation, and binding never makes it
            // visible again.
            itemView.findViewById(R.id.tv_status).setVisibility(View.GONE);



        }
    }

    /**
     * Places the text on the system clipboard as a plain-text clip with a null label, replacing
     * the current primary clip.
     */
    private void copyText(String text) {
        //获取剪贴板管理器
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, text);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

    }

    @Override
    public int getItemCount() {
        // Reads the shared list's size on every call, so changes made outside the adapter show up
        // once it is notified.
        return datas.size();
    }


    /**
     * 加载更多
     *
     * @param list
     */
    public void loadMore(List<RefundRecordBean.DataBean.ListBean> list) {
        // Appends after the last row. notifyDataSetChanged then rebinds every visible row, not
        // only the new ones.
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 刷新换一批
     *
     * @param list
     */
    public void refreshData(List<RefundRecordBean.DataBean.ListBean> list) {
        // Inserts at index 0, so the new batch goes above the existing rows and keeps its own
        // order. For example, datas [c] plus list [a, b] becomes [a, b, c].
        datas.addAll(0, list);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Removes by index, and a position outside 0..size-1 throws IndexOutOfBoundsException. The
        // full refresh rebinds the rows that followed, so the positions they captured move down by
        // one.
        datas.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 将 yyyy-MM-dd HH:mm:ss 格式的时间字符串转为 MM-dd HH:mm 格式
     *
     * @param timeStamp 时间字符串
     * @return 时间字符串
     */
    private String getCurrentDate(String timeStamp) throws ParseException {
        // Null or empty input returns an empty string without any parsing.
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }

        // New formatters are created on each call. parse throws ParseException unless the input
        // begins with the full yyyy-MM-dd HH:mm:ss pattern. The output keeps only month, day, hour
        // and minute, dropping the year and seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = formatter.parse(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");

        return sdf.format(date);
    }
}
