/*
 * Supplies one page view for a ConvenientBanner carousel. createView inflates the banner layout
 * and keeps its ImageView, then UpdateUI loads a HomeBannerBean.DataBean image URL into that view
 * through Glide and shows it with rounded corners, so createView must run first.
 */
package com.eldetix.waterstationseller.mvp.ui.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.HomeBannerBean;

public class BannerViewHolder implements Holder<HomeBannerBean.DataBean> {
    /**
     * Set only by createView, so each holder serves the single view it inflated.
     */
    private ImageView bannerImg;

    @Override
    public View createView(Context context) {
        // With a null parent, the root layout parameters in the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, null);
        bannerImg = (ImageView) view.findViewById(R.id.banner_img);
        return view;
    }

    @Override
    public void UpdateUI(Context context, int position, HomeBannerBean.DataBean data) {
        Glide.with(context)
                .asBitmap()
                .load(data.getImg_url())
                .into(new BitmapImageViewTarget(bannerImg){
                    @Override
                    protected void setResource(Bitmap resource) {
                        // The superclass first shows the plain bitmap. The lines below then
                        // replace it with a rounded drawable made from the same bitmap.
                        super.setResource(resource);
                        //利用support.v4包 设置图片成圆角
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is given in pixels, so the rounding looks smaller on denser
                        // screens.
                        circularBitmapDrawable.setCornerRadius(20);
                        bannerImg.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
