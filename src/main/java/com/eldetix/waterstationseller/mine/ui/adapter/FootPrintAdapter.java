/*
 * Binds footprint records into a BaseQuickAdapter row. Each row shows the title, the rent prefixed
 * with ¥, the sales volume, a rounded image loaded with Glide, and the start hours. The tabs
 * appear both as labels and as slash-joined text built by joinText. Several record flags switch
 * badges between shown and hidden.
 */
package com.eldetix.waterstationseller.mine.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.mvp.ui.view.ImageViewRoundOval;
import com.eldetix.waterstationseller.mvp.ui.view.LabelsView;
import com.eldetix.waterstationseller.utils.NewList;

import java.util.List;

public class FootPrintAdapter extends BaseQuickAdapter<FootprintRecordBean, BaseViewHolder> {


    public FootPrintAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public FootprintRecordBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, FootprintRecordBean item) {
        // The same tabs list feeds both the LabelsView and the joined text, so it must not be null
        // for joinText.
        NewList<String> tabs = item.getTabs();
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.Tvprice, "¥" + item.getRent())
                .setText(R.id.tvnumber, mContext.getResources().getString(R.string.str_sales_volume) + item.getAll_sale_nums());
        ImageViewRoundOval view = helper.getView(R.id.im_msg);
        view.setType(1);
        view.setRoundRadius(20);
        Glide.with(mContext).load(item.getImg_url()).into(view);

        LabelsView labels = helper.getView(R.id.labels);
        labels.setLabels(tabs);
        TextView labels_tv = helper.getView(R.id.tv_labels);
        labels_tv.setText(joinText(tabs));
        helper.setText(R.id.tvstarttime, item.getStart_hour() + "小时起租");


        // Any nonzero is_top shows the top badge.
        if (item.getIs_top() == 0) {
            helper.getView(R.id.istop).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.istop).setVisibility(View.VISIBLE);
        }


        // The admission label is hidden only when is_deposit equals "是"; any other value,
        // including null, shows it.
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

        // System 1 shows the Android icon and 2 shows the iOS icon; any other value hides the
        // badge.
        if (item.getSystem() == 1) {
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_android);
        } else if (item.getSystem() == 2) {
            helper.getView(R.id.tv_hot).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_hot).setBackgroundResource(R.mipmap.icon_ios);
        } else {
            helper.getView(R.id.tv_hot).setVisibility(View.GONE);
        }

        // equals is called on no_play itself, so the value must be non-null. Only "0" hides the
        // stop badge.
        if (item.getNo_play().equals("0")) {
            helper.getView(R.id.tv_Stop).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_Stop).setVisibility(View.VISIBLE);
        }


    }

    /**
     * Joins the items with "/", so ["A","B","A"] gives "A/B/A". An empty list gives "".
     */
    public String joinText(List<String> list) {
        // list must be non-null since size() is called on it. A single item such as ["A"] gives
        // "A" with no trailing slash.
        String str = "";
        for (int i = 0; i < list.size(); i++) {
            String s = list.get(i);
            //最后一个元素直接拼接，否则拼接/符号
            if (i == list.size() - 1) {
                str += s;
            } else {
                str += s + "/";
            }
        }
        return str;
    }
}
