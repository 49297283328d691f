/*
 * Binds complaint records to rows showing the listing's picture, serial number, title, region,
 * goods and server names, hourly rent with deposit, the tenant nickname and the complaint text. A
 * customer-service block appears only when the record carries a remark.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.ComplaintManageBean;

import java.util.List;

public class ComplaintManageAdapter extends BaseQuickAdapter<ComplaintManageBean.DataBean, BaseViewHolder> {
    public ComplaintManageAdapter(@Nullable List<ComplaintManageBean.DataBean> data) {
        super(R.layout.item_complaints_manage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintManageBean.DataBean item) {
        // An empty image URL shows the launcher icon instead of starting a Glide load.
        if (TextUtils.isEmpty(item.getImage())) {
            ((ImageView) helper.getView(R.id.iv_goods_img)).setImageResource(R.mipmap.ic_launcher);
        } else {
            Glide.with(mContext)
                    .load(item.getImage())
                    .into(((ImageView) helper.getView(R.id.iv_goods_img)));
        }

        // The last call takes visibility as its flag, so a non-empty remark shows the
        // customer-service block and an empty or null one removes it from layout.
        helper.setText(R.id.tv_order, "商品编号：" + item.getSn())
                .setText(R.id.tv_goods_name, item.getTitle())
                .setText(R.id.tv_QqOrWx, item.getRegion_name())
                .setText(R.id.tv_tabs, item.getGoods_name() + "/" + item.getServer_name())
                .setText(R.id.tv_time_and_money, "¥" + item.getRent() + "/小时 押金：" + item.getDeposit() + "元")
                .setText(R.id.tv_tenant, item.getNickname())
                .setText(R.id.tv_complaint_content, item.getContent())
                .setText(R.id.tv_customer_service, item.getRemark())
                .setGone(R.id.ll_customer_service, !TextUtils.isEmpty(item.getRemark()));
    }
}
