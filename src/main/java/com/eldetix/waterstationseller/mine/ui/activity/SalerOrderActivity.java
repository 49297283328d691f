/*
 * Hosts a three-page order list whose tabs and ViewPager stay in step, mapping page indexes 0, 1
 * and 2 to order status codes 1, 2 and -1. Dagger injection supplies the presenter. setView finds
 * the tab layout and the pager. initData builds one SalerOrderFragment per status and opens the
 * page for the intent's status extra. setListener wires tab taps and page swipes so each updates
 * the other and the static status field. onNewIntent either offers a refresh when the new status
 * matches the current one, or jumps to the new page and reloads all three fragments.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSalerOrderComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SalerOrderContract;
import com.eldetix.waterstationseller.mine.ui.fragment.SalerOrderFragment;
import com.eldetix.waterstationseller.mine.ui.module.SalerOrderModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SalerOrderPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

public class SalerOrderActivity extends WEActivity<SalerOrderPresenter> implements SalerOrderContract.View {
    /**
     * Tab titles in page order; index i must match fragment i in fragmentList and the status
     * mapping 0 to 1, 1 to 2, 2 to -1.
     */
    private String[] dataTitle = {"出租中", "订单完成", "退款订单"};
    private ArrayList<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;
    JDTabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Status of the page in view, static so it is shared across instances and readable from
     * outside; set from the launch intent and rewritten on each tab tap or page change.
     */
    public static int stutas;
    SalerOrderFragment salerOrderFragment1,salerOrderFragment2,salerOrderFragment3;
    /**
     * Static flag, true from onResume until onDestroy; it is not cleared when the activity only
     * pauses.
     */
    public static boolean isForeground = false;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerSalerOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .salerOrderModule(new SalerOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_mine_order);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_account_manager;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setView() {
        super.setView();
        // These lookups must run before initData and setListener, which dereference both views.
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {

        fragmentList = new ArrayList<>();
        // Each fragment gets its status before it is added; list order fixes which page shows
        // which status.
        salerOrderFragment1=SalerOrderFragment.newInstance();
        salerOrderFragment1.setStutas(1);
        salerOrderFragment2=SalerOrderFragment.newInstance();
        salerOrderFragment2.setStutas(2);
        salerOrderFragment3=SalerOrderFragment.newInstance();
        salerOrderFragment3.setStutas(-1);
        fragmentList.add(salerOrderFragment1);
        fragmentList.add(salerOrderFragment2);
        fragmentList.add(salerOrderFragment3);

        // A missing extra defaults to status 1, the first page.
        stutas=getIntent().getIntExtra("stutas",1);
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all three fragments' pages retained, so the
        // fragments refreshed in onNewIntent are never the ones torn down for being offscreen.
        mViewPager.setOffscreenPageLimit(fragmentList.size());

        // The status picks the starting tab and page: 1 opens index 0, 2 opens index 1, -1 opens
        // index 2; any other value matches no branch, so neither the tab selection nor the page is
        // set here.
        if (stutas==1) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(0).create();
            mViewPager.setCurrentItem(0);
        }else if(stutas ==2) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(1).create();
            mViewPager.setCurrentItem(1);
        }else if(stutas ==-1) {
            mTabLayout.setTabTitles(dataTitle)
                    .setSelectedIndex(2).create();
            mViewPager.setCurrentItem(2);
        }
    }

    @Override
    protected void setListener() {
        //设置
        mTabLayout.setTabTitles(dataTitle)
                .setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {

                if (position==0){
                    stutas=1;
                }else if(position ==1){
                    stutas=2;
                }else if(position ==2){
                    stutas=-1;
                }

                mViewPager.setCurrentItem(position);
            }
        }).create();
        //联动
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
                if (position==0){
                    stutas=1;
                }else if(position ==1){
                    stutas=2;
                }else if(position ==2){
                    stutas=-1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabLayout.onPageScrollStateChanged(state);
            }
        });
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any start is attempted.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleReletList(BaseResultData paramBaseResultData) {

    }
    @Override
    public void handleSalerOrderList(BaseResultData data) {

    }
    @Override
    public void editRemark(BaseResultData Data) {

    }
    @Override
    public void showMessage(@NonNull String message) {
        // Only the null check runs; the message is not displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // A matching status only offers a refresh, and only when isShowTip is true; for example,
        // page 1 open (status 2) and an intent with status 2 and isShowTip shows the dialog, while
        // isShowTip false changes nothing.
        if(stutas==intent.getIntExtra("stutas",1)){
            // shown lets at most one of the VdsAgent calls below run after the dialog is shown,
            // tried in the order Dialog, Toast, TimePickerDialog, PopupMenu.
            int shown = 0;
            if(intent.getBooleanExtra("isShowTip",false)){
                //弹出是否刷新提示框
                VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
                vvCommonDialog.show();
                if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) vvCommonDialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) vvCommonDialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
                    shown = 1;
                }
                if (shown == 0 && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
                }
                vvCommonDialog.mTvContent.setText("是否查看新消息？");
                vvCommonDialog.mTvContent.setTextSize(20);
                // Confirm closes the dialog and reloads every page, not just the current one,
                // passing 1, 2 and 3 to the three fragments.
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener(){
                        vvCommonDialog.cancel();
                        salerOrderFragment1.refreshPage(1);
                        salerOrderFragment2.refreshPage(2);
                        salerOrderFragment3.refreshPage(3);
                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });
            }
        }else {
            // A different status, including a missing extra read as 1, replaces the shared status
            // before the page switch; for example, status 2 gives page 2 - 1 = 1.
            stutas=intent.getIntExtra("stutas",1);
            // status -1 (refund orders) lives on the third page
            mViewPager.setCurrentItem(stutas == -1 ? 2 : stutas-1);
            salerOrderFragment1.refreshPage(1);
            salerOrderFragment2.refreshPage(2);
            salerOrderFragment3.refreshPage(3);
        }
        // super runs last; getIntent() keeps returning the original launch intent, since setIntent
        // is not called here.
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        super.onDestroy();
    }
}
