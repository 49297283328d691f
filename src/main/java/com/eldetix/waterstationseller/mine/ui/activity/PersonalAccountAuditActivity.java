/*
 * Shows three PersonalAccountAuditFragment pages in a ViewPager under a JDTabLayout; in tab order
 * the fragments have statuses -1, 0 and 2. The intent extra "stutas" picks the opening tab and is
 * stored in the static stutas field, which tab taps then update. Because the field is static, its
 * value is shared by every instance and outlives the activity. Swipes move the tab indicator
 * through the page change listener, and taps move the pager through the tab listener.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.component.DaggerPersonalAccountAuditComponent;
import com.eldetix.waterstationseller.mine.ui.contract.PersonalAccountAuditContract;
import com.eldetix.waterstationseller.mine.ui.fragment.PersonalAccountAuditFragment;
import com.eldetix.waterstationseller.mine.ui.module.PersonalAccountAuditModule;
import com.eldetix.waterstationseller.mine.ui.presenter.PersonalAccountAuditPresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.mvp.ui.view.JDTabLayout;
import com.eldetix.waterstationseller.mvp.ui.view.OnTabSelectedListener;

import common.AppComponent;
import common.WEActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 个人账号审核列表
 */
public class PersonalAccountAuditActivity extends WEActivity<PersonalAccountAuditPresenter> implements PersonalAccountAuditContract.View {

    /**
     * Tab positions map to status as 0 to -1, 1 to 0 and 2 to 2. Only tab taps update it;
     * onPageSelected does not.
     */
    public static int stutas = 0;
    private ArrayList<Fragment> fragmentList;
    private FragmentViewPagerAdapter adapter;
    /**
     * Index order must match fragmentList in initData, because each title belongs to the fragment
     * at the same index.
     */
    private String[] dataTitle = {"未通过", "待审核", "已出售"};//Tab的标题名称
    JDTabLayout mTabLayout;
    ViewPager mViewPager;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPersonalAccountAuditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .personalAccountAuditModule(new PersonalAccountAuditModule(this))
                .build()
                .inject(this);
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
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        PersonalAccountAuditFragment currentFragement = PersonalAccountAuditFragment.newInstance();
        // Each fragment gets its status before it is added, and the add order below fixes its tab
        // position.
        currentFragement.setStutas(-1);
        PersonalAccountAuditFragment checkFragement = PersonalAccountAuditFragment.newInstance();
        checkFragement.setStutas(0);
        PersonalAccountAuditFragment historyFragement = PersonalAccountAuditFragment.newInstance();
        historyFragement.setStutas(2);
        fragmentList.add(currentFragement);
        fragmentList.add(checkFragement);
        fragmentList.add(historyFragement);
        // A missing extra defaults to 0, which opens the second tab.
        stutas = getIntent().getIntExtra("stutas", 0);
        adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), mViewPager, fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the page count (3) keeps all three fragments alive, so switching tabs
        // does not rebuild them.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        // -1 and 0 map to tabs 0 and 1. Any other value is used as the index itself: 2 opens the
        // third tab, whose fragment has status 2.
        if (stutas == -1) {
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(0).create();
            mViewPager.setCurrentItem(0);
        } else if (stutas == 0) {
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(1).create();
            mViewPager.setCurrentItem(1);
            }else{
            mTabLayout.setTabTitles(dataTitle).setSelectedIndex(stutas).create();
            mViewPager.setCurrentItem(stutas);
        }
    }

    @Override
    protected void setListener() {
        // A tap turns the position back into a status before moving the pager, so stutas and the
        // visible page agree after taps.
        mTabLayout.setTabTitles(dataTitle).setOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (position == 0) {
                    stutas = -1;
                } else if (position == 1) {
                    stutas = 0;
                } else {
                    stutas = position;
                }
                mViewPager.setCurrentItem(position);
            }
        }).create();

        // Forwards every pager event to the tab layout so the indicator follows swipes.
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

    @Override
    protected String initTitle() {
        return "个人账号";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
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

    /**
     * Builds a paging request body from the token plus status, page and limit.
     */
    private Map<String, String> getParams(String status, String page, String limit) {
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("status", status);
        params.put("page", page);
        params.put("limit", limit);
        return params;
    }
    @Override
    public void handlePersonalAccountAudit(BaseResultData baseResultData) {

    }
}
