/*
 * Shows the two halves of the goods list as pages of a ViewPager, one UpperAndLowerFragment per
 * page, with a JDTabLayout kept in step with it. The first page is tied to status 1 and the second
 * to status 3, and the static stutas field tracks which one is current. That field is set from the
 * launch intent, then kept current by tab taps and page changes, and onNewIntent compares against
 * it to either switch pages or offer a refresh. Each fragment can ask the activity to refresh the
 * other page through its listener.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.component.DaggerUpperAndLowerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.UpperAndLowerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.UpperAndLowerFragment;
import com.eldetix.waterstationseller.mine.ui.module.UpperAndLowerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

public class UpperAndLowerActivity extends WEActivity<UpperAndLowerPresenter> implements UpperAndLowerContract.View {
    JDTabLayout mTabLayout;
    ViewPager mViewPager;
    ImageView imgMore;
    private ArrayList<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;
    /**
     * Tab order must match the order fragments are added to fragmentList: title 0 goes with the
     * status-1 fragment and title 1 with the status-3 fragment.
     */
    private String[] dataTitle = {"已上架", "已下架"};
    /**
     * Static, so every instance and other classes share one value; 1 means the first page is
     * current and 3 the second, and the tab and page listeners and onNewIntent all write it.
     */
    public static int stutas;//默认是在售的
    public static boolean isForeground = false;//用来判断当前显示的activity是不是当前这个类
    private static int SEARCH_REFRESH = 120;
    UpperAndLowerFragment upperAndLowerFragment0;
    UpperAndLowerFragment upperAndLowerFragment1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module that wraps this view,
        // then injects this activity's presenter field.
        DaggerUpperAndLowerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .upperAndLowerModule(new UpperAndLowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        imgMore = findViewById(R.id.imgMore);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_account_manager;
    }

    @Override
    protected String initTitle() {
        return "个人账号";
    }

    @Override
    protected void initView() {
        imgMore.setImageResource(R.mipmap.img_search);
        imgMore.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<Fragment>();

        // Each fragment is given the status code of the page it fills, 1 for the first page and 3
        // for the second, matching the values written to stutas below.
        upperAndLowerFragment0 = UpperAndLowerFragment.newInstance();
        upperAndLowerFragment0.setStutas(1);
        upperAndLowerFragment1 = UpperAndLowerFragment.newInstance();
        upperAndLowerFragment1.setStutas(3);

        fragmentList.add(upperAndLowerFragment0);
        fragmentList.add(upperAndLowerFragment1);

        // With no "stutas" extra this reads 0, which falls to the last branch below and opens the
        // first tab.
        stutas = getIntent().getIntExtra("stutas", 0);


        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (2) keeps both pages alive while off screen, so the
        // refresh calls in the listeners and onNewIntent reach a page that is still attached.
        mViewPager.setOffscreenPageLimit(fragmentList.size());


        // Maps status to tab index: 1 gives 0 and 3 gives 1; any other value is used as the index
        // itself, so a missing extra (0) selects the first tab while stutas stays 0 until a tab or
        // page is selected.
        if (stutas == 1) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(0)
                    .create();
            mViewPager.setCurrentItem(0);

        } else if (stutas == 3) {

            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(1)
                    .create();
            mViewPager.setCurrentItem(1);
        } else {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(stutas)
                    .create();
            mViewPager.setCurrentItem(stutas);
        }

        // Cross-refresh wiring: a change made on one page calls the listener to reload the other
        // page, while the callback for a fragment's own page is left empty.
        upperAndLowerFragment0.setOnfragToActivityListener(new UpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {

            }

            @Override
            public void refreshLowerPage() {
                upperAndLowerFragment1.refreshPage();
            }
        });
        upperAndLowerFragment1.setOnfragToActivityListener(new UpperAndLowerFragment.OnfragToActivityListener() {
            @Override
            public void refreshUpperPage() {
                upperAndLowerFragment0.refreshPage();
            }

            @Override
            public void refreshLowerPage() {

            }
        });

    }

    @Override
    protected void setListener() {
        // Titles are set again here so that create() rebuilds the tabs with the selection listener
        // attached.
        mTabLayout.setTabTitles(dataTitle)
                .setOnTabSelectedListener(new OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(int index) {
                        // Reverse of the mapping in initData: tab 0 sets status 1, tab 1 sets
                        // status 3; moving the pager afterwards also fires onPageSelected, which
                        // applies the same mapping.
                        if (index == 0) {//上架
                            stutas = 1;
                        } else if (index == 1) {//下架
                            stutas = 3;
                        } else {
                            stutas = index;
                        }
                        mViewPager.setCurrentItem(index);
                    }

                })
                .create();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll and state events are forwarded so the tab indicator follows a finger
                // swipe, not only finished page changes.
                mTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
                // Only positions 0 and 1 change stutas; with two pages no other position occurs.
                if (position == 0) {//上架
                    stutas = 1;
                } else if (position == 1) {//下架
                    stutas = 3;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabLayout.onPageScrollStateChanged(state);
            }
        });
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UpperAndLowerActivity.this,SearchUpperAndLowerActivity.class));

            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void updateGoodsStatus(BaseResultData baseResultData) {

    }

    @Override
    public void delMyGood(BaseResultData baseResultData) {

    }

    @Override
    public void editRemark(BaseResultData baseResultData) {

    }

    @Override
    public void handleGoodPassowrd(BaseResultData resultData) {

    }

    @Override
    public void handlePersonalAccountAudit(BaseResultData baseResultData) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The default here is 1, unlike 0 in initData, so an intent without the extra is treated
        // as the first page.
        int stutasbeforetemp = intent.getIntExtra("stutas",1);//上一次界面传递过来
        if (stutas != stutasbeforetemp) {
            stutas = intent.getIntExtra("stutas", 1);
            // Page index is status minus one: status 1 gives page 0, and status 3 gives 2, which
            // ViewPager clamps to the last page, index 1.
            mViewPager.setCurrentItem(stutas - 1);
            if (stutas == 1) {
                // Only the fragment for the newly shown page is reloaded, with that page's status
                // code.
                upperAndLowerFragment0.refreshPage(1);
            } else if (stutas == 3) {
                upperAndLowerFragment1.refreshPage(3);
            }

        } else {//当前页面已经显示  但是点击了消息提醒  所以需要重新访问接口
            // Same status as already shown: the page is reloaded only if the intent carries
            // isShowTip true and the user confirms the dialog; cancel just closes it.
            boolean isShow = intent.getBooleanExtra("isShowTip", false);
            if (isShow) {
                final VvCommonDialog vvCommonDialog = new VvCommonDialog(UpperAndLowerActivity.this);
                vvCommonDialog.show();
                vvCommonDialog.mTvContent.setText("是否查看新消息？");
                vvCommonDialog.mTvContent.setTextSize(20);
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        vvCommonDialog.cancel();
                        if (stutas == 1) {
                            upperAndLowerFragment0.refreshPage(1);
                        } else if (stutas == 3) {
                            upperAndLowerFragment1.refreshPage(3);
                        }

                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });

            }
        }

        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        // Set on every resume and cleared only in onDestroy, so it stays true while the activity
        // is paused or stopped.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        super.onDestroy();
    }

}
