/*
 * RecyclerView adapter that lists goods entries from MyGoodsListBean, inflating
 * item_fragment_account for each row. Each row is filled with an image, serial number, creation
 * time, name, game account, region/server, hourly price, purchase count and a status label. The
 * list is held by reference and is supplied by the two-argument constructor or the public datas
 * field. loadMore appends to it, refreshData prepends, and removeData deletes by index, each
 * followed by a full notifyDataSetChanged. getItemCount and these three mutators dereference datas
 * directly, so a list must be assigned when the one-argument constructor is used.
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
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.MyGoodsListBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaoZhuAccountManagerAdapter extends RecyclerView.Adapter<HaoZhuAccountManagerAdapter.ViewHolder> {

    Context mContext;
    public List<MyGoodsListBean.DataBean.ListBean> datas = null;

    public HaoZhuAccountManagerAdapter(Context context) {
        mContext = context;
    }

    public HaoZhuAccountManagerAdapter(Context context, List<MyGoodsListBean.DataBean.ListBean> datas) {
        mContext = context;
        this.datas = datas;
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
        public ImageView mIvGoodsImg;
        public TextView mTvDrawback;
        public TextView mTvRenewal;
        public TextView mTvLoginName;
        public TextView mTvLoginPwd;
        public TextView mTvEditUpper;
        /**
         * Keeps the status view's original text colours from the layout, so binding can restore
         * them before any status-specific colour is applied.
         */
        private ColorStateList mStatusColors;

        public ViewHolder(View view) {
            super(view);
            mTvOrder = view.findViewById(R.id.tv_order);
            mTvCreateTime = view.findViewById(R.id.tv_create_time);
            mTvGoodName = view.findViewById(R.id.tv_goods_name);
            mTvMoney = view.findViewById(R.id.tv_order_money);
            mTvHours = view.findViewById(R.id.tv_hours);
            mTvDeposit = view.findViewById(R.id.tv_deposit);
            mTvPeriod = view.findViewById(R.id.tv_period);
            mTvStatus = view.findViewById(R.id.tv_status);
            mIvGoodsImg = view.findViewById(R.id.iv_goods_img);
            mTvDrawback = view.findViewById(R.id.tv_drawback);
            mTvRenewal = view.findViewById(R.id.tv_renewal);
            mTvLoginName = view.findViewById(R.id.tv_login_name);
            mTvLoginPwd = view.findViewById(R.id.tv_login_pwd);
            mTvEditUpper = view.findViewById(R.id.tv_edit_upper);
            mStatusColors = mTvStatus.getTextColors();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_account, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // An empty or null image URL shows the launcher icon; any other value is loaded by Glide
        // into the row's image view.
        if (TextUtils.isEmpty(datas.get(i).getImg_url())) {
            viewHolder.mIvGoodsImg.setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext).load(datas.get(i).getImg_url()).into(viewHolder.mIvGoodsImg);
        }
        viewHolder.mTvOrder.setText("商品编号: " + datas.get(i).getSn());
        viewHolder.mTvCreateTime.setText(datas.get(i).getCreate_time());
        viewHolder.mTvGoodName.setText(datas.get(i).getName());
        // The view named for money shows the login name here; what a row displays is set by the
        // label strings, not by the field names.
        viewHolder.mTvMoney.setText("游戏账号: " + datas.get(i).getLogin_name());
        viewHolder.mTvHours.setText("区/服: " + datas.get(i).getRegion() + "/" + datas.get(i).getServer());
        viewHolder.mTvDeposit.setText("商品价格: ￥" + datas.get(i).getRent() + "/小时");
        viewHolder.mTvPeriod.setText("购买次数: " + datas.get(i).getPurchase_num() + " 次");
        int status = datas.get(i).getStatus();
        // Resets the colour and hides the edit view before the switch, because a recycled holder
        // may still carry the red colour or the visible edit view of a previous row.
        viewHolder.mTvStatus.setTextColor(viewHolder.mStatusColors);
        viewHolder.mTvEditUpper.setVisibility(View.GONE);
        // Status 0 shows the pending label in the default colour, 2 the sold label in red, and -1
        // the rejected label in red together with the edit view. Any other code leaves the label
        // empty.
        switch (status) {
            case 0:
                viewHolder.mTvStatus.setText("待审核");
                break;
            case 2:
                viewHolder.mTvStatus.setText("已出售");
                viewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                break;
            case -1:
                viewHolder.mTvStatus.setText("未通过");
                viewHolder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.orange_FF2426));
                viewHolder.mTvEditUpper.setVisibility(View.VISIBLE);
                break;
            default:
                viewHolder.mTvStatus.setText("");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Adds the given elements after the existing ones; the adapter keeps its own list reference.
     */
    public void loadMore(List<MyGoodsListBean.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshData(List<MyGoodsListBean.DataBean.ListBean> datas) {
        // Inserts the new elements at index 0 in their given order: an existing [C, D] refreshed
        // with [A, B] becomes [A, B, C, D].
        this.datas.addAll(0, datas);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // An index outside the list makes List.remove throw IndexOutOfBoundsException before any
        // notification.
        this.datas.remove(position);
        notifyDataSetChanged();
    }

    // 将后台返回的时间字符串转化为 MM-dd HH:mm 格式
    private String getCurrentDate(final String dateformat) throws ParseException {
        // Empty or null input returns an empty string. Other input is parsed with the full
        // year-to-seconds pattern, using the default locale and time zone, and reformatted without
        // year and seconds. Text that does not match the pattern makes parse throw ParseException
        // to the caller.
        String str = "";
        if (TextUtils.isEmpty(dateformat)) {
            return str;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(dateformat);
            SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd HH:mm");
            str = sdf2.format(date);
            return str;
        }
    }
}
