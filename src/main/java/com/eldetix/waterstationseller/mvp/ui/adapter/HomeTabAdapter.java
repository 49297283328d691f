/*
 * Binds home category entries into a grid: each cell shows the category name and loads its image
 * through Glide with 20-pixel rounded corners.
 */
package com.eldetix.waterstationseller.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomeTabBean;

/**
 * 首页分类的列表的
 */
public class HomeTabAdapter extends BaseQuickAdapter<HomeTabBean.DataBean, BaseViewHolder> {

    public HomeTabAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public HomeTabBean.DataBean getItem(int position) {
        return super.getItem(position);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, HomeTabBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getName());
        ImageView imageView2 = (ImageView) helper.getView(R.id.im_msg);
        // The corner radius is applied as a Glide bitmap transform, so the loaded bitmap is
        // rounded before display rather than the view being clipped.
        // RequestOptions.bitmapTransform replaces Glide's default transformation for this request.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners);
        Glide.with(mContext).load(item.getImg_url()).apply(requestOptions).into(imageView2);
    }
}
