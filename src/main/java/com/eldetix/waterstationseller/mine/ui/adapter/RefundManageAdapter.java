/*
 * Feeds a RecyclerView of refund records: each row shows the order's image, number, creation time,
 * title, amount, hours, deposit and rent period, plus a review-status label whose text and color
 * come from the status code. Tapping a row hands the record id, position and seller refund result
 * to the JumpToManageListener; tapping the operation text opens a popup whose two entries start
 * the complaint or blacklist screen for that order. The datas list is replaced by addData,
 * appended by loadMore, prepended by refreshData and shrunk by removeData, each followed by a full
 * redraw.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.RefundManageBean;
import com.eldetix.waterstationseller.mine.ui.activity.ComplaintActivity;
import com.eldetix.waterstationseller.mine.ui.activity.LaHeiBuyerActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 退款管理适配器
 */
public class RefundManageAdapter extends RecyclerView.Adapter<RefundManageAdapter.ViewHolder> {

    /**
     * Null until addData or the two-argument constructor supplies a list; the list is stored, not
     * copied, and loadMore, refreshData and removeData change it in place.
     */
    public List<RefundManageBean.DataBean.ListBean> datas = null;
    /**
     * Popup labels; their order matters because showListPopupWindow maps index 0 to the complaint
     * screen and index 1 to the blacklist screen.
     */
    List<String> optertionList = new ArrayList<>();
    Context mContext;
    private JumpToManageListener mJumpToManageListener;

    public RefundManageAdapter(Context context) {
        mContext = context;
        optertionList.add("投诉租客");
        optertionList.add("拉黑租客");

    }

    public RefundManageAdapter(Context context, List<RefundManageBean.DataBean.ListBean> list) {
        mContext = context;
        datas = list;
        optertionList.add("投诉租客");
        optertionList.add("拉黑租客");

    }

    /**
     * Replaces the list with the given one and redraws; loadMore is the appending path.
     */
    public void addData(List<RefundManageBean.DataBean.ListBean> list) {
        datas = list;
        notifyDataSetChanged();

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_account, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Rows with no image URL show the launcher icon instead of starting a Glide load.
        if (TextUtils.isEmpty(datas.get(position).getImg_url())) {
            viewHolder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(position).getImg_url()).into(viewHolder.mIvGoodsImg);
        }

        viewHolder.mTvOrder.setText("订单编号: " + datas.get(position).getSn());
        viewHolder.mTvCreateTime.setText(datas.get(position).getCreate_time());
        viewHolder.mTvGoodName.setText(datas.get(position).getTitle());
        viewHolder.mTvMoney.setText("订单金额: " + datas.get(position).getOrder_money() + " 元");
        viewHolder.mTvHours.setText("订单时长: " + datas.get(position).getHours() + " 小时");
        viewHolder.mTvDeposit.setText("订单押金: " + datas.get(position).getDeposit() + " 元");
        viewHolder.mTvPeriod.setText("租号时间: " + datas.get(position).getRent_time());

        //商家审核状态：0待审核，1已通过，-1已驳回,-2用户取消
        switch (datas.get(position).getStatus()) {
            // Pending and cancelled share the gray_5C9FFE color, while approved and rejected each
            // get their own.
            case "0":
                viewHolder.mTvHaoStatus.setText("待审核");
                viewHolder.mTvHaoStatus.setTextColor(mContext.getResources().getColor(R.color.gray_5C9FFE));
                break;
            case "1":
                viewHolder.mTvHaoStatus.setText("已通过");
                viewHolder.mTvHaoStatus.setTextColor(mContext.getResources().getColor(R.color.color13DA97));
                break;
            case "-1":
                viewHolder.mTvHaoStatus.setText("已驳回");
                viewHolder.mTvHaoStatus.setTextColor(mContext.getResources().getColor(R.color.colorFF));
                break;
            case "-2":
                viewHolder.mTvHaoStatus.setText("已取消");
                viewHolder.mTvHaoStatus.setTextColor(mContext.getResources().getColor(R.color.gray_5C9FFE));
                break;
        }

        //弹框查看点击事件
        viewHolder.mTvOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Position and row object are captured at bind time; removeData redraws every row
                // through notifyDataSetChanged, so the captured values are renewed after a
                // removal.
                showListPopupWindow(mContext, viewHolder.mTvOperation, optertionList, position, datas.get(position));
            }
        });

        //跳转退款管理详情接口
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Forwards the record id, its position and the seller refund result for the detail
                // screen; the listener must be set through setJumpToManageListener before any row
                // is tapped.
                mJumpToManageListener.jumpToManage(datas.get(position).getId(), position, datas.get(position).getRefund_seller_result());

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Appends after the current rows; datas must already be non-null, so addData or the list
     * constructor has to come first.
     */
    public void loadMore(List<RefundManageBean.DataBean.ListBean> list) {
        datas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inserts the new records ahead of the current ones, which stay below them.
     */
    public void refreshData(List<RefundManageBean.DataBean.ListBean> list) {
        datas.addAll(0, list);
        notifyDataSetChanged();
    }

    public void removeData(int pos) {
        datas.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" timestamp and re-formats it as "MM-dd HH:mm"; null or empty
     * input returns an empty string, and unparseable text throws ParseException to the caller.
     */
    private String getCurrentDate(String time) throws ParseException {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = parser.parse(time);
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        return formatter.format(date);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvOrder;
        public TextView mTvCreateTime;
        public TextView mTvGoodName;
        public TextView mTvMoney;
        public TextView mTvHours;
        public TextView mTvDeposit;
        public TextView mTvPeriod;
        public TextView mTvStatus;
        public TextView mTvHaoStatus;
        public ImageView mIvGoodsImg;
        public TextView mTvOperation;

        public ViewHolder(View view) {
            super(view);
            mTvOrder = (TextView) view.findViewById(R.id.tv_order);
            mTvCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
            mTvGoodName = (TextView) view.findViewById(R.id.tv_goods_name);
            mTvMoney = (TextView) view.findViewById(R.id.tv_order_money);
            mTvHours = (TextView) view.findViewById(R.id.tv_hours);
            mTvDeposit = (TextView) view.findViewById(R.id.tv_deposit);
            mTvPeriod = (TextView) view.findViewById(R.id.tv_period);
            mTvStatus = (TextView) view.findViewById(R.id.tv_status);
            mIvGoodsImg = (ImageView) view.findViewById(R.id.iv_goods_img);
            mTvOperation = (TextView) view.findViewById(R.id.tv_operation);
            mTvHaoStatus = (TextView) view.findViewById(R.id.tv_upandlower);

            // Hides the layout's tv_status view and shows the review-status and operation views,
            // once per holder rather than on every bind.
            mTvStatus.setVisibility(View.GONE);
            mTvHaoStatus.setVisibility(View.VISIBLE);
            mTvOperation.setVisibility(View.VISIBLE);

        }
    }

    public void setJumpToManageListener(JumpToManageListener listener) {
        mJumpToManageListener = listener;
    }

    public interface JumpToManageListener {
        void jumpToManage(int id, int position, String result_reason); //跳转退款详情页
    }

    /**
     * Opens a list popup under the operation view with the given labels; picking one starts an
     * activity for the row's order, and the popup is closed after any pick.
     */
    public void showListPopupWindow(final Context context, View v, List<String> list, int position,
                                    final RefundManageBean.DataBean.ListBean refundBean) {
        final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context, R.layout.item_lahei, list));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                VdsAgent.onItemClick(this, parent, view, pos, id);
                Intent intent;
                // Position 0 opens ComplaintActivity with the order id; position 1 opens
                // LaHeiBuyerActivity with the order and buyer ids, all sent as strings. Any other
                // position only dismisses.
                switch (pos) {
                    case 0://投诉租客

                        intent = new Intent(mContext, ComplaintActivity.class);
                        intent.putExtra("orderId", String.valueOf(refundBean.getOrder_id()));
                        mContext.startActivity(intent);
                        break;

                    case 1://拉黑租客

                        intent = new Intent(mContext, LaHeiBuyerActivity.class);
                        intent.putExtra("orderId", String.valueOf(refundBean.getOrder_id()));
                        intent.putExtra("buyer_id", String.valueOf(refundBean.getBuyer_id()));
                        mContext.startActivity(intent);
                        break;

                }

                // 选择好后关闭PopupWindow
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(v);
        // Modal, so the popup takes all touch input and a touch outside it closes it instead of
        // reaching the list beneath.
        listPopupWindow.setModal(true);
        listPopupWindow.show();
        // GrowingIO 统计弹窗显示
        boolean tracked = false;
        // Reports the show to GrowingIO at most once: each check asks VdsAgent.isRightClass about
        // one target type, in the order Dialog, Toast, TimePickerDialog, PopupMenu, and the
        // tracked flag skips later checks after the first match.
        if (VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V", "android/app/Dialog")) {
            // The cast goes through Object so it compiles despite the unrelated types; it runs
            // only after isRightClass has reported a match.
            VdsAgent.showDialog((Dialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) listPopupWindow);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("android/support/v7/widget/ListPopupWindow", "show", "()V",
                "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) listPopupWindow);
        }
    }
}
