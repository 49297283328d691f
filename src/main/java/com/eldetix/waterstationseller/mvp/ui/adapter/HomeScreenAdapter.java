/*
 * Binds GoodsListsBean items from the filtered category list into rows. It uses the same view ids
 * and rules as the home recommend rows: price and sales text, owner-dependent title color, rounded
 * cover, tags and status badges. Every badge is set explicitly on each bind, because the base
 * adapter hands convert view holders that may be reused.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsListsBean;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;
import com.eldetix.waterstationseller.mvp.ui.view.LabelsView;
import com.eldetix.waterstationseller.utils.SPUtils;

import java.util.List;

/**
 * 筛选分类的适配器的
 */
public class HomeScreenAdapter extends BaseQuickAdapter<GoodsListsBean.DataBean.GoodsListBean, BaseViewHolder> {

    public HomeScreenAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public GoodsListsBean.DataBean.GoodsListBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, GoodsListsBean.DataBean.GoodsListBean item) {
        List<String> label1 = item.getTabs();
        // The title text is plain here, and the price gets a "¥" prefix, so a rent of 8 shows as
        // "¥8".
        helper.setText(R.id.tv_title, item.getTitle()).
                setText(R.id.Tvprice, "¥" + item.getRent()).
                setText(R.id.tvnumber, mContext.getResources().getString(R.string.str_sales_volume) + item.getAll_sale_nums());
        // The title is colored colorFF when the item's member id matches the id SPUtils returns
        // for VVregister/VVuserid (0 as the last argument), and color_575757 otherwise.
        if (item.getMember_id() == (Integer) SPUtils.get(mContext, "VVregister", "VVuserid", 0)) {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.colorFF));
        } else {
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_575757));
        }
        ImageViewRoundOval msg = (ImageViewRoundOval) helper.getView(R.id.im_msg);
        msg.setType(1);
        msg.setRoundRadius(20);
        Glide.with(mContext).load(item.getImg_url()).into(msg);
        LabelsView labelsView = (LabelsView) helper.getView(R.id.labels);
        labelsView.setLabels(label1);
        TextView tv_labels = (TextView) helper.getView(R.id.tv_labels);
        tv_labels.setText(joinText(label1));
        //是否置顶
        if (item.getIs_top() == 0) {
            helper.getView(R.id.istop).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.istop).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tvstarttime, item.getStart_hour() + "小时起租");
        // A null or non-"是" deposit flag shows tvadmission; only "是" hides it.
        if ("是".equals(item.getIs_deposit())) {
            helper.getView(R.id.tvadmission).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvadmission).setVisibility(View.VISIBLE);
        }
        if (item.getIs_error_compensation() == 0) {
            helper.getView(R.id.isaccompany).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.isaccompany).setVisibility(View.VISIBLE);
        }
        //是否是商家
        if (item.getIs_vip() == 0) {
            helper.getView(R.id.ismerchant).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ismerchant).setVisibility(View.VISIBLE);
        }
        // Made visible before the branch so that a row hidden earlier can show again. Values 1 and
        // 2 pick the Android or iOS icon, and anything else hides the badge.
        helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
        if (item.getSystem() == 1) {
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_android);
        } else if (item.getSystem() == 2) {
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_ios);
        } else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }
        //是否停玩
        if ("1".equals(item.getNo_play())) {
            helper.getView(R.id.tv_Stop).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_Stop).setVisibility(View.GONE);
        }
    }

    /**
     * Joins with "/" between entries: ["x","y"] gives "x/y", and an empty list gives "". A null
     * list cannot be passed.
     */
    public String joinText(List<String> list) {
        String res = "";
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            if (i == list.size() - 1) {
                res += s;
            } else {
                res += s + "/";
            }
        }
        return res;
    }

}
