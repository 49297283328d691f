/*
 * Complaint management screen with two tabs, each backed by its own ComplaintManageFragment in a
 * ViewPager. The Dagger setup builds the component with this activity as the contract view and
 * injects the presenter. setView finds the tab layout and the pager. initView creates the two
 * fragments with status 0 and 1 and attaches them to the pager, and setListener keeps tab taps and
 * pager swipes in step both ways. The loading, message, launch and finish methods fill the
 * contract's view side, and loading uses a dialog that is created on first use and reported to the
 * GrowingIO agent.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.mine.ui.component.DaggerComplaintManageComponent;
import com.eldetix.waterstationseller.mine.ui.contract.ComplaintManageContract;
import com.eldetix.waterstationseller.mine.ui.fragment.ComplaintManageFragment;
import com.eldetix.waterstationseller.mine.ui.module.ComplaintManageModule;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintManagePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;

/**
 * Complaint Manage Page
 */
public class ComplaintManageActivity extends WEActivity<ComplaintManagePresenter> implements ComplaintManageContract.View {
    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private JDTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Tab titles in display order. Index 0 matches the first fragment added in initView, so the
     * titles and the fragment list must keep the same order and length.
     */
    private String[] dataTitle = new String[]{"未处理", "已处理"};
    /**
     * Held as fields so that each page's fragment can still be reached after initView; each one's
     * status is set once, when it is created.
     */
    ComplaintManageFragment complaintManageFragment1,complaintManageFragment2;

    @Override
    public void handleComplaintsList(BaseResultData list) {

    }

    @Override
    protected String initTitle() {
        return "投诉管理";
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the complaint-management component from the app-wide component plus a module that
        // takes this activity as the view, then injects this activity, which sets its presenter
        // through the members injector.
        DaggerComplaintManageComponent
                .builder()
                .appComponent(appComponent)
                .complaintManageModule(new ComplaintManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView() {
        super.setView();
        // initView and setListener both dereference these two fields, so this lookup has to run
        // before either of them.
        mTabLayout = (JDTabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        findViewById(R.id.view_com_line).setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complaint_manage;
    }

    @Override
    protected void initView() {

        // The order of this list is the pager order: position 0 is the status-0 fragment and
        // position 1 is the status-1 fragment, matching the titles in dataTitle.
        fragmentList = new ArrayList<>();

        complaintManageFragment1 = ComplaintManageFragment.newInstance();
        complaintManageFragment1.setStutas(0);
        complaintManageFragment2 = ComplaintManageFragment.newInstance();
        complaintManageFragment2.setStutas(1);

        fragmentList.add(complaintManageFragment1);
        fragmentList.add(complaintManageFragment2);

        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);

        mViewPager.setAdapter(adapter);

        // With two pages, a limit of 2 keeps both fragments alive while the other page is shown,
        // so neither is destroyed and rebuilt on each swipe.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void setListener() {


        // The tab layout gets its titles and listener before create() is called. A tap moves the
        // pager to the same index.
        mTabLayout.setTabTitles(dataTitle).setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        }).create();

        // Pager events go unchanged to the tab layout so its indicator follows swipes; together
        // with the tab listener above, this keeps both sides in step.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mTabLayout.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 弹出加载框
     */
    @Override
    public void showLoading() {
        // Shared by all the checks below. Once one type check matches, the later checks are
        // skipped, so each invocation makes at most one agent show call.
        boolean handled = false;
        // Reuses the dialog from an earlier call. The else branch creates it on first use, so
        // every later call shows that same instance.
        if (mVvLoadingDialog != null) {
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO instrumentation of the show() call
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        } else {
            mVvLoadingDialog = new VvLoadingDialog(this);
            VvLoadingDialog dialog = mVvLoadingDialog;
            dialog.show();
            // GrowingIO instrumentation of the show() call
            if (VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/Dialog")) {
                VdsAgent.showDialog((Dialog) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast((Toast) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/app/TimePickerDialog")) {
                VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                handled = true;
            }
            if (!handled && VdsAgent.isRightClass("com/jess/arms/utils/VvLoadingDialog", "show", "()V", "android/widget/PopupMenu")) {
                VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
            }
        }
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoading() {
        // Creating the dialog when none exists avoids a null dereference on the first call. A new
        // dialog is not showing, so nothing is cancelled, and showLoading then reuses it.
        if (mVvLoadingDialog == null) {
            mVvLoadingDialog = new VvLoadingDialog(this);
        }
        if (mVvLoadingDialog.isShowing()) {
            mVvLoadingDialog.cancel();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message is rejected here, before the toast helper is reached.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null check for the intent; UiUtils then starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen when the presenter asks the view to end itself.
        finish();
    }
}
