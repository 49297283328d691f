/*
 * Welcome walkthrough: a ViewPager of four full-screen pictures, with four indicator dots that
 * PageChangeListener keeps in step with the current page. The "experience" button appears only on
 * the last page. Both that button and the skip button open LoginActivity and finish this screen.
 * onCreate also sends a one-off GET to stat/download carrying the channel as download_from, with
 * the common parameters appended by buildMap; the response and any failure are ignored. onPause
 * finishes the activity, so once the user leaves it they cannot return to it.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.ChannelUtils;
import com.eldetix.waterstationseller.han.utils.utils.OKHttpUtils;
import com.eldetix.waterstationseller.utils.CommonUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能：引导页 ViewPager 页面
 */
public class GuideActivity extends AppCompatActivity {
    private ViewPager viewPager;
    private List<ImageView> imageViews;

    private ImageView imageView0;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    /**
     * Exactly four pictures, matching the four dot views and the four branches in onPageSelected.
     * A fifth picture would have no dot and would leave the experience button hidden.
     */
    private static final int pics[] = {R.mipmap.guide_prc1, R.mipmap.guide_prc2,
            R.mipmap.guide_prc3, R.mipmap.guide_prc4};
    private static final String TAG = "GuideActivity";

    TextView mTvJump;
    TextView mTvExperien;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        mTvJump = findViewById(R.id.tv_jump);
        mTvExperien = findViewById(R.id.tv_experience);
        //显示的图片
        imageView0 = (ImageView) findViewById(R.id.imageview0);
        imageView1 = (ImageView) findViewById(R.id.imageview1);
        imageView2 = (ImageView) findViewById(R.id.imageview2);
        imageView3 = (ImageView) findViewById(R.id.imageview3);
        // The starting state matches page 0, because onPageSelected is not called for the first
        // page.
        imageView0.setImageResource(R.mipmap.guide_cicle_select_img);
        imageView1.setImageResource(R.mipmap.guide_cicle_img);
        imageView2.setImageResource(R.mipmap.guide_cicle_img);
        imageView3.setImageResource(R.mipmap.guide_cicle_img);
        imageViews = new ArrayList<>();
        // 初始化图片资源
        initImages(imageViews);
        viewPager.setAdapter(new GuideViewPagerAdapter(imageViews));
        viewPager.addOnPageChangeListener(new PageChangeListener());

        mTvJump.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //销毁欢迎页面
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                GuideActivity.this.finish();
            }
        });
        // The query is built from two buildMap calls. The first starts with "?", and the second
        // continues after the first one's trailing "&". Example: if getType gives 3, the first
        // part is "?download_from=3&".
        OKHttpUtils.getInstance().getDataAsyn(UrlConstant.BASE_URL + "stat/download" + buildMap(addParams(), true) + buildMap(CommonUtils.addCommonParams(addParams()), false), new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
            }

            @Override
            public void failed(Call call, IOException e) {
            }
        });

    }
    public Map<String, String> addParams()
    {
        Map<String, String> map = new ArrayMap<>();
        // The channel type is concatenated onto "" so the map holds it as a String.
        map.put("download_from", "" + ChannelUtils.getType(this));
        return map;
    }

    /**
     * 功能：初始化图片资源
     *
     * @param mImageViews 图片资源集合
     */
    private void initImages(List<ImageView> mImageViews) {
        // A single LayoutParams instance is shared by all four image views.
        ViewPager.LayoutParams mParams = new ViewPager.LayoutParams();
        for (int i = 0; i < pics.length; i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(mParams);
            mImageView.setImageResource(pics[i]);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(mImageView);
            // 最后一张图片时设置体验按钮的点击事件
            if (i == pics.length - 1) {
                mTvExperien.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        GuideActivity.this.finish();

                    }


                });
            }
        }
    }

    /**
     * 功能：ViewPager页面滑动设置
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Each branch highlights exactly one dot. Positions outside 0..3 change nothing.
            if (position == 0) {
                imageView0.setImageResource(R.mipmap.guide_cicle_select_img);
                imageView1.setImageResource(R.mipmap.guide_cicle_img);
                imageView2.setImageResource(R.mipmap.guide_cicle_img);
                imageView3.setImageResource(R.mipmap.guide_cicle_img);
                mTvExperien.setVisibility(View.GONE);
            } else if (position == 1) {
                imageView0.setImageResource(R.mipmap.guide_cicle_img);
                imageView1.setImageResource(R.mipmap.guide_cicle_select_img);
                imageView2.setImageResource(R.mipmap.guide_cicle_img);
                imageView3.setImageResource(R.mipmap.guide_cicle_img);
                mTvExperien.setVisibility(View.GONE);
            } else if (position == 2) {
                imageView0.setImageResource(R.mipmap.guide_cicle_img);
                imageView1.setImageResource(R.mipmap.guide_cicle_img);
                imageView2.setImageResource(R.mipmap.guide_cicle_select_img);
                imageView3.setImageResource(R.mipmap.guide_cicle_img);
                mTvExperien.setVisibility(View.GONE);
            } else if (position == 3) {
                imageView0.setImageResource(R.mipmap.guide_cicle_img);
                imageView1.setImageResource(R.mipmap.guide_cicle_img);
                imageView2.setImageResource(R.mipmap.guide_cicle_img);
                imageView3.setImageResource(R.mipmap.guide_cicle_select_img);
                // Page 3 is the only page that shows the experience button; every other branch
                // hides it again when swiping back.
                mTvExperien.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 功能：ViewPager的适配器
     */
    private class GuideViewPagerAdapter extends PagerAdapter {
        //界面列表
        private List<ImageView> mListViews;

        public GuideViewPagerAdapter(List<ImageView> mListViews) {
            this.mListViews = mListViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mListViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each view is returned as its own page key, so isViewFromObject can compare by
            // identity. destroyItem removes that same view.
            container.addView(mListViews.get(position), 0);
            return mListViews.get(position);
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on pause means that leaving for LoginActivity, or sending the app to the
        // background, ends this screen.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Turns the map into "key=value&" pairs with URL-encoded values. If first is true, "?" is
     * prepended. Example: {a=x y} with first=true gives "?a=x+y&". An empty map gives "" or just
     * "?".
     */
    public String buildMap(Map<String, String> params, boolean first) {
        StringBuffer content = new StringBuffer();
        if (params.size() > 0) {
            for (Object key : params.keySet()) {
                content.append(key + "=");
                // An empty or null value is written as "key=&" and never encoded.
                if (StringUtils.isEmpty(params.get(key))) {
                    content.append("&");
                    continue;
                }
                String parses = params.get(key);
                try {
                    parses = URLEncoder.encode(parses, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // If encoding fails, parses still holds the raw value, so it is appended
                    // unencoded.
                    e.printStackTrace();
                }
                content.append(parses + "&");
            }
        }

        if (first) {
            content.insert(0, "?");
        }

        return content.toString();
    }
}
