/*
 * Renders a total-revenue screen as a two-type list: items of type 0 use the header layout with
 * overall income and order count, and items of type 1 use the per-listing row layout. Each bean
 * supplies its own type, and convert branches on the holder's view type to fill the matching
 * layout.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.AccountTotalRevenueAdapterTypeBean;

import java.util.List;

public class AccountTotalRevenueAdapter extends BaseMultiItemQuickAdapter<AccountTotalRevenueAdapterTypeBean, BaseViewHolder> {
    public AccountTotalRevenueAdapter(@Nullable List<AccountTotalRevenueAdapterTypeBean> data) {
        super(data);
        addItemType(0, R.layout.item_account_totalrevenue_header);
        addItemType(1, R.layout.item_account_totalrevenue);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountTotalRevenueAdapterTypeBean item) {
        // Any view type other than 0 falls through to the listing-row branch.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tv_total_revenue, "￥" + item.getHeader_total_income())
                    .setText(R.id.tv_orders_number, "" + item.getHeader_total_num());
        } else {
            // With no image URL the launcher icon stands in; otherwise Glide loads the URL into
            // the same view.
            if (TextUtils.isEmpty(item.getImg_url())) {
                ((ImageView) helper.getView(R.id.iv_goods_img)).setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(mContext)
                        .load(item.getImg_url())
                        .into(((ImageView) helper.getView(R.id.iv_goods_img)));
            }
            // Both income values go through Float.valueOf and are formatted with two decimals, so
            // 12.5 shows as 12.50; an empty remark shows the placeholder label, and taps on the
            // remark area reach the adapter's child-click listener.
            helper
                    .setText(R.id.tv_username, "货架编号：" + item.getSn())
                    .setText(R.id.tv_goods_name, item.getTitle())
                    .setText(R.id.tv_tabs, item.getGoods_name() + "/" + item.getRegion_name() + "/" + item.getServer_name())
                    .setText(R.id.tv_week_money, "本周：￥" + String.format("%.2f", Float.valueOf(item.getNow_week_income())))
                    .setText(R.id.tv_total_income, item.getDay_num() + "：￥" + String.format("%.2f", Float.valueOf(item.getTotal_income())))
                    .setText(R.id.tv_remarks, TextUtils.isEmpty(item.getServer()) ? "号主备注" : item.getServer())//号主备注
                    .addOnClickListener(R.id.ll_setremark)
            ;


        }

    }

}
