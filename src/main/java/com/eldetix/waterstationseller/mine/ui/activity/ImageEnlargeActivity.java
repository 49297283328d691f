/*
 * Shows a full-screen, swipeable gallery of images passed in the launching Intent, with an
 * "index/total" counter. Items may be URL strings, Files or two kinds of goods beans. String and
 * File items are loaded into a callback that stores the Drawable in drawables by position. Bean
 * items go straight into the view and are not stored. Saving takes the Drawable for a position,
 * converts it to a Bitmap and writes it through ImgUtils. A position with nothing stored reports a
 * save failure.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.GoodsInfoListBean;
import com.eldetix.waterstationseller.mine.ui.view.ViewPagerFixed;
import com.eldetix.waterstationseller.utils.FileUtils;
import com.eldetix.waterstationseller.utils.ImgUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 放大图片
 * */
public class ImageEnlargeActivity extends BaseActivity  {

    ViewPagerFixed viewpager1;
    TextView number;
    ImageView iv_download;

    int pos;
    /**
     * Holds items of mixed type, so instantiateItem picks how to load each item by checking its
     * runtime type.
     */
    ArrayList<?> images = new ArrayList<>();
    boolean isToDownload = false;

    /**
     * A cache from page position to loaded Drawable. Only String and File items fill it. Entries
     * are kept when pages are destroyed and are replaced when a page loads again.
     */
    Map<Integer,Drawable> drawables = new HashMap<>();

    @Override
    protected void setView() {
        super.setView();
        // Stretches the activity window to fill the screen in both directions.
        getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        viewpager1 = findViewById(R.id.viewpager1);
        number = findViewById(R.id.number);
        iv_download = findViewById(R.id.iv_download);
    }

    @Override
    protected void setListener() {}

    @Override
    protected void initView() {}

    @Override
    protected void initData() {
        initOther();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_imge_enlarge;
    }

    PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return images!=null?images.size():0;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new zoomable PhotoView. Loading is asynchronous, so the view may be
            // added to the container before its image arrives.
            PhotoView photoView = new PhotoView(ImageEnlargeActivity.this);

            if(images.get(position) instanceof String) {
                Glide.with(ImageEnlargeActivity.this).load(images.get(position)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Caching the Drawable here lets a later long-press or download-icon tap
                        // save this page.
                        drawables.put(position,resource);
                        photoView.setImageDrawable(resource);
                    }
                });

            } else if(images.get(position) instanceof GoodsInfoListBean.DataBean.AttributeListBean.ChildBean) {
                // Goods bean images are loaded directly into the view and never cached, so saving
                // them shows the failure message.
                Glide.with(ImageEnlargeActivity.this).load(((GoodsInfoListBean.DataBean.AttributeListBean.ChildBean)images.get(position)).getCover()).into(photoView);
            } else if(images.get(position) instanceof GoodsInfoListBean.DataBean.ImgListBean) {
                Glide.with(ImageEnlargeActivity.this).load(((GoodsInfoListBean.DataBean.ImgListBean)images.get(position)).getImg_url()).into(photoView);
            }else if(images.get(position) instanceof File) {
                Glide.with(ImageEnlargeActivity.this).load(images.get(position)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        drawables.put(position,resource);
                        photoView.setImageDrawable(resource);
                    }
                });
            }
            container.addView(photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // A single tap anywhere on an image closes the gallery.
                    finish();
                }
            });


            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Saving on long-press works only when the caller asked for it through
                    // isToDownload. Returning false leaves the long-click event unhandled.
                    if(isToDownload) {
                        if (drawables.get(position) == null) {
                            UiUtils.makeText("保存图片失败，请稍后重试");
                        } else {
                            saveImage(drawableToBitmap(drawables.get(position)));
                        }
                    }

                    return false;
                }
            });

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };


    public void initOther() {

        // Reads the "images", "pos" and "isToDownload" extras. The counter below calls
        // images.size(), so the "images" extra must be present.
        images = (ArrayList<?>) getIntent().getSerializableExtra("images");
        pos = getIntent().getIntExtra("pos",-1);
        isToDownload = getIntent().getBooleanExtra("isToDownload",false);

        if(isToDownload)
            iv_download.setVisibility(View.VISIBLE);

        // The counter is 1-based: pos 0 of 5 images shows "1/5".
        number.setText((pos+1)+"/"+images.size());
        viewpager1.setAdapter(adapter);
        viewpager1.setCurrentItem(pos);
        viewpager1.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stores the selected page in pos, which the download icon uses to choose which
                // cached Drawable to save.
                pos = i;
                number.setText((pos+1)+"/"+images.size());

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // A page whose image has not finished loading, or whose item was a goods bean, has
                // no entry here.
                Drawable drawable = drawables.get(pos);
                if (drawable == null) {
                    UiUtils.makeText("保存图片失败，请稍后重试");
                    return;
                }
                saveImage(drawableToBitmap(drawable));
            }
        });

    }


    /**
     * The drawable must be a BitmapDrawable, or the cast throws ClassCastException. That exception
     * would happen before saveImage's try block.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        BitmapDrawable bd = (BitmapDrawable) drawable;
        return bd.getBitmap();
    }


    /**
     * 保存图片
     */
    private void saveImage(Bitmap bitmap) {
        // Exceptions from saving are printed and a failure toast is shown. The success message shows
        // the target file's path.
        try {
            ImgUtils imgUtils = new ImgUtils();
            if (imgUtils.saveImageToGallery(this, bitmap, FileUtils.getDownloadImageFile())) {
                UiUtils.makeText("图片已保存至" + FileUtils.getDownloadImageFile().getPath());
            } else {
                UiUtils.makeText("保存图片失败，请稍后重试");
            }
        } catch (Exception e) {
            e.printStackTrace();
            UiUtils.makeText("保存图片失败，请稍后重试");
        }
    }

    /**
     * Left empty: this activity is not set up through Dagger.
     */
    @Override
    protected void ComponentInject() {

    }
}
