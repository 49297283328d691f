/*
 * Hosts a two-page blacklist screen: a ViewPager holding two fragments, a back button, and two tab
 * labels that appear twice, once in the scrolling content and once in a bar whose visibility
 * follows the scroll. Taps on either copy of a label and swipes both end in updateTab, which keeps
 * the two copies colored alike. A nested scroll listener forwards every scroll event to an
 * optional SlideListener. It also shows the second bar once the scroll passes the in-content bar's
 * top. Loading, messages and navigation implement the presenter contract's view methods.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.adapter.BlackListViewPagerAdapter;
import com.eldetix.waterstationseller.mine.ui.component.DaggerBlackListHomeComponent;
import com.eldetix.waterstationseller.mine.ui.contract.BlackListHomeContract;
import com.eldetix.waterstationseller.mine.ui.fragment.BlackListOneFragment;
import com.eldetix.waterstationseller.mine.ui.fragment.BlackListTwoFragment;
import com.eldetix.waterstationseller.mine.ui.module.BlackListHomeModule;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListHomePresenter;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.List;

public class BlackListHomeActivity extends WEActivity<BlackListHomePresenter> implements BlackListHomeContract.View, View.OnClickListener {

    private List<Fragment> fragments;
    private BlackListViewPagerAdapter blackListViewPagerAdapter;

    private ViewPager mviewPager;
    private ImageView iv_back;

    /**
     * Each tab widget has a _gone twin. The scroll listener toggles tab_top_bg_gone_layout, and
     * updateTab writes both sets with the same values.
     */
    private LinearLayout tab_bg_layout, tab_top_bg_layout, tab_top_bg_gone_layout, tab_bg_gone_layout;
    private TextView tab_left_tv, tab_right_tv, tab_left_gone_tv, tab_right_gone_tv;

    private NestedScrollView nestedScrollView;

    /**
     * Builds the Dagger graph from the app-wide component plus a module bound to this view, then
     * injects. That sets mPresenter through BlackListHomeActivity_MembersInjector.
     */
    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBlackListHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .blackListHomeModule(new BlackListHomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_black_list_home;
    }

    @Override
    protected void initView() {
        // setListener dereferences these fields, so they must be assigned before it runs or it
        // throws a NullPointerException.
        mviewPager = (ViewPager) this.findViewById(R.id.black_list_viewpager);
        iv_back = (ImageView) this.findViewById(R.id.iv_back);
        tab_bg_layout = (LinearLayout) this.findViewById(R.id.black_list_home_tab_bg);
        tab_bg_gone_layout = (LinearLayout) this.findViewById(R.id.black_list_home_tab_bg_gone);
        tab_top_bg_gone_layout = (LinearLayout) this.findViewById(R.id.black_list_home_tab_layout_gone);
        tab_top_bg_layout = (LinearLayout) this.findViewById(R.id.black_list_home_tab_layout);
        tab_left_tv = (TextView) this.findViewById(R.id.black_list_home_tab_tvleft);
        tab_right_tv = (TextView) this.findViewById(R.id.black_list_home_tab_tvright);
        tab_left_gone_tv = (TextView) this.findViewById(R.id.black_list_home_tab_tvleft_gone);
        tab_right_gone_tv = (TextView) this.findViewById(R.id.black_list_home_tab_tvright_gone);
        nestedScrollView = (NestedScrollView) this.findViewById(R.id.black_list_home_nestedscrollview);
        // List order fixes the page indexes. BlackListOneFragment is page 0 (left tab) and
        // BlackListTwoFragment is page 1 (right tab), matching onClick and updateTab.
        fragments = new ArrayList<>();
        fragments.add(new BlackListOneFragment());
        fragments.add(new BlackListTwoFragment());
        blackListViewPagerAdapter = new BlackListViewPagerAdapter(getSupportFragmentManager(), fragments);
        mviewPager.setAdapter(blackListViewPagerAdapter);
        // With a limit of 2 and only two pages, neither fragment is torn down while the other is
        // shown.
        mviewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {

    }


    /**
     * Lets another object, set through setSlideListener, receive the same scroll events as
     * nestedScrollView without registering its own listener.
     */
    public interface SlideListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Null until setSlideListener is called, and forwarding is skipped while it is null. Only one
     * listener is held, so a later call replaces the earlier one.
     */
    public SlideListener slideListener;

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    @Override
    protected void setListener() {
        tab_right_gone_tv.setOnClickListener(this);
        tab_left_gone_tv.setOnClickListener(this);
        tab_right_tv.setOnClickListener(this);
        tab_left_tv.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Swipes reach updateTab through onPageSelected. onClick only changes the current item and
        // relies on this same callback to recolor the tabs.
        mviewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, @IntRange(from = 0) int scrollX, @IntRange(from = 0) final int scrollY, int oldScrollX, int oldScrollY) {

                if (slideListener != null) {
                    slideListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                }

                // Show the pinned tab bar once the in-content tab bar scrolls out of view
                tab_top_bg_gone_layout.post(new Runnable() {
                    @Override
                    public void run() {

                        // scrollY is captured from the event (hence final). For example, with the
                        // in-content bar's top at 300 px, scrollY 250 keeps the other bar
                        // invisible and the back icon white, while scrollY 320 shows the bar and
                        // tints the icon black. INVISIBLE keeps the bar's space in the layout,
                        // unlike GONE.
                        if (scrollY <= (tab_top_bg_layout.getTop() - 0)) {
                            tab_top_bg_gone_layout.setVisibility(View.INVISIBLE);
                            iv_back.setColorFilter(Color.WHITE);
                        } else {
                            tab_top_bg_gone_layout.setVisibility(View.VISIBLE);
                            iv_back.setColorFilter(Color.BLACK);
                        }

                    }
                });
            }
        });

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to VdsAgent before dispatching. The switch maps each label and its
        // _gone twin to the same page index, and unknown ids do nothing.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.black_list_home_tab_tvleft:
                mviewPager.setCurrentItem(0);
                break;
            case R.id.black_list_home_tab_tvleft_gone:
                mviewPager.setCurrentItem(0);
                break;
            case R.id.black_list_home_tab_tvright:
                mviewPager.setCurrentItem(1);
                break;
            case R.id.black_list_home_tab_tvright_gone:
                mviewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown first. The type checks after it run in order, and the tracked flag
        // stops further checks after the first match, so at most one VdsAgent show hook fires.
        VvLoadingDialog dialog = mVvLoadingDialog;
        dialog.show();
        // GrowingIO tracking hooks for the shown dialog
        boolean tracked = false;
        if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog((Dialog) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
            VdsAgent.showToast((Toast) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
            VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
            tracked = true;
        }
        if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
            VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
        }
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is showing is cancelled, so calling this without a prior showLoading
        // does nothing.
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before UiUtils is reached. launchActivity checks its intent
        // the same way.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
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


    /**
     * Index 0 turns the left labels white, the right labels black, and uses the plain background
     * image. Any other index, including 1, gives the reverse and the _back image. Both label sets
     * and both backgrounds receive the same values, so the two bars always match.
     */
    public void updateTab(int index) {
        tab_left_tv.setTextColor(index == 0 ? Color.WHITE : Color.BLACK);
        tab_right_tv.setTextColor(index == 0 ? Color.BLACK : Color.WHITE);

        tab_left_gone_tv.setTextColor(index == 0 ? Color.WHITE : Color.BLACK);
        tab_right_gone_tv.setTextColor(index == 0 ? Color.BLACK : Color.WHITE);

        tab_bg_layout.setBackgroundResource(index == 0 ? R.mipmap.black_list_tab_img : R.mipmap.black_list_tab_img_back);
        tab_bg_gone_layout.setBackgroundResource(index == 0 ? R.mipmap.black_list_tab_img : R.mipmap.black_list_tab_img_back);
    }


    @Override
    protected void onDestroy() {
        // Clears the adapter and pager references after the base teardown. Any later use of these
        // two fields would hit null.
        super.onDestroy();
        blackListViewPagerAdapter = null;
        mviewPager = null;
    }
}
