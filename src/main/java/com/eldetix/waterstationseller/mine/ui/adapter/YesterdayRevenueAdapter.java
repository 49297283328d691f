/*
 * Binds a mixed list of revenue beans to a list view: one header row with the day's totals, then
 * product rows with an image, shelf number, tags and income figures. The constructor maps item
 * types 0 and 1 to their layouts. The base adapter picks a layout from each bean's item type, then
 * calls convert to fill that row's views.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.YesterdayRevenueAdapterTypeBean;

import java.util.List;

/**
 * Each bean's item type must be 0 or 1 to match one of the two layouts registered below.
 */
public class YesterdayRevenueAdapter extends BaseMultiItemQuickAdapter<YesterdayRevenueAdapterTypeBean,BaseViewHolder> {

    public YesterdayRevenueAdapter(@Nullable List<YesterdayRevenueAdapterTypeBean> data) {
        super(data);
        addItemType(0, R.layout.item_yesterday_header);
        addItemType(1, R.layout.item_yesterday_revenue);
    }

    @Override
    protected void convert(BaseViewHolder helper, YesterdayRevenueAdapterTypeBean item) {
        // Only type 0 gets the header fields; every other type is bound as a product row.
        if(helper.getItemViewType() ==0){
            // The order count is turned into text by concatenation, so setText takes it as text
            // and not as a string resource id.
            helper.setText(R.id.tv_yesterday_revenue,"￥"+item.getTotal_income())
                    .setText(R.id.tv_orders_number,item.getTotal_num()+"")
                    .setText(R.id.tv_time_income,item.getTime_income());
        }else {
            // A null or empty image URL shows the launcher icon instead of starting a Glide load.
            if(TextUtils.isEmpty(item.getImg_url())){
                ((ImageView)helper.getView(R.id.iv_goods_img)).setImageResource(R.mipmap.ic_launcher);
            }else {
                Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.iv_goods_img));
            }
            // Both income values are printed with two decimals, so 12.5 shows as 12.50. Taps on
            // the remark area reach the adapter's item-child click listener, not the row click.
            helper.setText(R.id.tv_username,"货架编号："+item.getSn())
                    .setText(R.id.tv_goods_name,item.getTitle())
                    .setText(R.id.tv_tabs,""+item.getGoods_name()+"/"+item.getRegion_name()+"/"+item.getServer_name())
                    .setText(R.id.tv_week_money,"本周：￥"+String.format("%.2f",Double.valueOf(item.getNow_week_income())))
                    .setText(R.id.tv_total_income,item.getDay_num()+"："+"￥"+String.format("%.2f",Double.valueOf(item.getItem_total_income())))
                    .setText(R.id.tv_remarks,TextUtils.isEmpty(item.getServer())?"号主备注":item.getServer())
                    .addOnClickListener(R.id.ll_setremark);
        }

    }
}
