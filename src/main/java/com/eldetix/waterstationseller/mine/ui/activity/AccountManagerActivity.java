/*
 * Shows three swipeable pages, one AccountManagerFragment per status code 1, 2 and -1, with a
 * JDTabLayout kept in step with the ViewPager. setView finds the views, initData builds the
 * fragments and picks the starting page from the launching intent, and setListener wires tab taps
 * and swipes. The static stutas holds the status of the visible page and is rewritten on every tab
 * or page change. onNewIntent either offers to refresh the current page or jumps to another page
 * and refreshes it.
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
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.component.DaggerAccountManagerComponent;
import com.eldetix.waterstationseller.mine.ui.contract.AccountManagerContract;
import com.eldetix.waterstationseller.mine.ui.fragment.AccountManagerFragment;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AccountManagerActivity extends WEActivity<AccountManagerPresenter> implements AccountManagerContract.View {
    /**
     * Looked up in setView and used by initData and setListener, so both throw
     * NullPointerException if they run before setView.
     */
    ViewPager mViewPager;
    JDTabLayout mTabLayout;

    /**
     * One fragment per status: 1, 2 and -1, in page order 0, 1, 2.
     */
    AccountManagerFragment accountFragment1;
    AccountManagerFragment accountFragment2;
    AccountManagerFragment accountFragment3;
    private ArrayList<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;
    /**
     * Tab titles in the same order as fragmentList, so tab index and page index always match.
     */
    private String[] dataTitle = {"租号中", "租号完成", "退款订单"};
    /**
     * Status of the visible page, using the mapping index 0 to 1, 1 to 2, 2 to -1. It is static,
     * so every instance and any other class share the one value.
     */
    public static int stutas;
    /**
     * True from onResume until onDestroy, and static so it can be read without an instance.
     */
    public static boolean isForeground = false;
    public static boolean zPc = false;


    @Override
    protected void setView() {
        super.setView();
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override   
    protected void initData() {
        // The order in which fragments are added decides their page index. Each one is told its
        // status code before it is placed in the adapter.
        fragmentList = new ArrayList<>();
        accountFragment1 = AccountManagerFragment.newInstance();
        accountFragment1.setStutas(1);
        accountFragment2 = AccountManagerFragment.newInstance();
        accountFragment2.setStutas(2);
        accountFragment3 = AccountManagerFragment.newInstance();
        accountFragment3.setStutas(-1);
        fragmentList.add(accountFragment1);
        fragmentList.add(accountFragment2);
        fragmentList.add(accountFragment3);
        // Without the extra the status defaults to 1, which opens the first page.
        stutas = getIntent().getIntExtra("stutas", 1);
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps every fragment attached. The jump listeners
        // and refreshPage calls below then always reach live fragments, rather than ones the
        // ViewPager dropped for being more than one page away.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        if (stutas == -1) {
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(2).create();
            mViewPager.setCurrentItem(2);
        } else if (stutas == -2) {
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(3).create();
            mViewPager.setCurrentItem(3);
        } else {
            // Positive statuses map to index stutas - 1, e.g. 1 to page 0 and 2 to page 1.
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(stutas - 1).create();
            mViewPager.setCurrentItem(stutas - 1);

        }
        // Switching pages alone does not reload data, so a jump to page 0 or 2 also asks that
        // fragment to load. A jump to page 1 only switches the page.
        accountFragment1.setJumpFragmentListener(new AccountManagerFragment.JumpFragmentListener() {
            @Override
            public void fragmentTofFagment(int postion) {
                mViewPager.setCurrentItem(postion);
                if (postion == 0) {
                    accountFragment1.loadFragmentData(0);
                } else if (postion == 2) {
                    accountFragment3.loadFragmentData(2);
                }
            }
        });
        // Mirrors the first fragment's listener. Here pages 0 and 1 are reloaded, and a jump to
        // page 2 only switches the page.
        accountFragment3.setJumpFragmentListener(new AccountManagerFragment.JumpFragmentListener() {
            @Override
            public void fragmentTofFagment(int postion) {
                mViewPager.setCurrentItem(postion);
                if (postion == 0) {
                    accountFragment1.loadFragmentData(0);
                } else if (postion == 1) {
                    accountFragment2.loadFragmentData(1);
                }
            }
        });
    }

    /**
     * Tab taps and page swipes apply the same index-to-status mapping, so stutas stays correct
     * whichever way the user navigates.
     */
    @Override
    protected void setListener() {
        mTabLayout.setTabTitles(dataTitle).setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (position == 2) {
                    stutas = -1;
                } else if (position == 3) {
                    stutas = -2;
                } else {
                    // Tab 0 gives status 1 and tab 1 gives status 2.
                    stutas = position + 1;
                }
                mViewPager.setCurrentItem(position);

            }
        }).create();
        // Forwards every pager callback to the tab layout so its indicator follows swipes as well
        // as taps.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mTabLayout.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {

                mTabLayout.onPageSelected(i);
                if (i == 2) {
                    stutas = -1;
                } else if (i == 3) {
                    stutas = -2;
                } else {
                    stutas = i + 1;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mTabLayout.onPageScrollStateChanged(i);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_account_manager;
    }

    @Override
    protected String initTitle() {
        return getResources().getString(R.string.str_mine_order);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Binds the module to this view, then injects the presenter through
        // AccountManagerActivity_MembersInjector.
        DaggerAccountManagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountManagerModule(new AccountManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * 获取post的params
     *
     * @param status
     * @param page
     * @param pageSize
     * @return
     */
    private Map<String, String> getParams(String status, String page, String pageSize) {
        // A fresh map is built on every call, so adding keys to one request never leaks into
        // another.
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", status);
        params.put("page", page);
        params.put("page_size", pageSize);

        return params;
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
        // Fails fast on a null intent before handing it to UiUtils to start.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void handleMemberReManager(BaseResultData result) {

    }

    @Override
    public void handleAccountManager(BaseResultData result) {

    }


    @Override
    public void handleReletList(BaseResultData baseResultData) {

    }


    /**
     * Runs when the activity is already open and receives a new intent. Both branches use a status
     * extra that defaults to 1, just as in initData.
     */
    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        // Equal status means the requested page is already shown, so at most a prompt appears and
        // no page switch happens.
        if (stutas == intent.getIntExtra("stutas", 1)) {
            // Without the extra nothing happens, because the default is false.
            boolean isShowTip = intent.getBooleanExtra("isShowTip", false);
            if (isShowTip) {
                final VvCommonDialog vvCommonDialog = new VvCommonDialog(this);
                vvCommonDialog.show();
                // GrowingIO tracking of the shown dialog
                boolean tracked = false;
                // The tracked flag ends the chain once one VdsAgent call has reported the dialog,
                // so it is reported at most once.
                if (VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) vvCommonDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) vvCommonDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) vvCommonDialog);
                    tracked = true;
                }
                if (!tracked && VdsAgent.isRightClass("com/jess/arms/utils/VvCommonDialog", "show", "()V",
                        "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) vvCommonDialog);
                }
                // The text is set after show(), on a dialog that is already visible.
                vvCommonDialog.mTvContent.setText("是否查看新消息？");
                vvCommonDialog.mTvContent.setTextSize(20);
                vvCommonDialog.setConfirmListener(new VvShowContentDialog.SetConfirmListener() {
                    @Override
                    public void confirmListener() {
                        // Which pages are refreshed depends on the current status. Status 1
                        // refreshes the first page, 2 refreshes the first and second, and -1
                        // refreshes the first and third. Any other status refreshes nothing.
                        vvCommonDialog.cancel();
                        if (stutas == 1) {
                            accountFragment1.refreshPage(1);
                        } else if (stutas == 2) {
                            accountFragment1.refreshPage(1);
                            accountFragment2.refreshPage(2);
                        } else if (stutas == -1) {
                            accountFragment1.refreshPage(1);
                            accountFragment3.refreshPage(-1);
                        }
                    }

                    @Override
                    public void cancleListener() {
                        vvCommonDialog.cancel();
                    }
                });
            }

        } else {
            // The new status is adopted before the pager moves. setCurrentItem then fires
            // onPageSelected, which writes the same value again.
            stutas = intent.getIntExtra("stutas", 1);
            if (stutas == -1) {
                mViewPager.setCurrentItem(2);
            } else if (stutas == -2) {
                mViewPager.setCurrentItem(3);
            } else {
                mViewPager.setCurrentItem(stutas - 1);
            }
            // Same refresh rule as the dialog's confirm action. The first page is reloaded for
            // statuses 1, 2 and -1, along with the page for the new status.
            if (stutas == 1) {
                accountFragment1.refreshPage(1);
            } else if (stutas == 2) {
                accountFragment1.refreshPage(1);
                accountFragment2.refreshPage(2);
            } else if (stutas == -1) {
                accountFragment1.refreshPage(1);
                accountFragment3.refreshPage(-1);
            }
        }
        super.onNewIntent(intent);

    }

    @Override
    public void onResume() {
        // Set before super.onResume so it is already true when the base class resumes.
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stays true through onPause and onStop and is cleared only here.
        isForeground = false;
        super.onDestroy();
    }
}
