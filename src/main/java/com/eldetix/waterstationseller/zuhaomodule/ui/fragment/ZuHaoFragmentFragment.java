/*
 * Hosts the rental home screen. A vertical RecyclerView of five titles acts as the tab strip
 * beside a non-swipeable pager holding five child fragments in the same order, so title i selects
 * page i. Tab clicks and a sticky JumpEvent are the ways the page changes. The search field and
 * search button open SearchRecordActivity, and the scan icon requests permissions, then starts a
 * scan whose result comes back through onActivityResult to ZxingUtil. EventBus registration is
 * tied to onStart and onDestroy.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.adapter.CustomViewPager;
import com.eldetix.waterstationseller.mine.event.JumpEvent;
import com.eldetix.waterstationseller.mvp.ui.activity.SearchRecordActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.SweepCodeToastActivity;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.utils.ZxingUtil;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.MyEasyRecycleAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.component.DaggerZuHaoFragmentComponent;
import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoFragmentContract;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.ZuHaoFragmentModule;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ZuHaoFragmentPresenter;

import common.AppComponent;
import common.WEFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZuHaoFragmentFragment extends WEFragment<ZuHaoFragmentPresenter> implements ZuHaoFragmentContract.View, View.OnClickListener {

    private TextView mEtSearch;
    private TextView mTvSearch;
    private RecyclerView mTabLayout;
    private CustomViewPager mVmPager;
    /**
     * Filled in initData in the same order as dataTitle; the index of each fragment must match the
     * index of its title.
     */
    private ArrayList<Fragment> fragmentList = null;
    private FragmentViewPagerAdapter adapter = null;
    private ImageView tv_scan;
    /**
     * Passed both when starting the scan and when handing results to ZxingUtil, so the two calls
     * must use the same value.
     */
    static final int REQUEST_CODE_SCAN = 101;

    /**
     * Five titles for the five pages; adding a title without a matching fragment would let a tab
     * click select a missing page.
     */
    private String[] dataTitle = {"热门", "手游", "端游", "加速器", "其它"};

    public static ZuHaoFragmentFragment newInstance() {
        return new ZuHaoFragmentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zuhaofrgment;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onJumpEvent(JumpEvent event) {
        // Only events whose position is 1 are handled; getTwoPosition is then both the pager index
        // and the highlighted tab.
        if (1 == event.getPosition()) {
            mVmPager.setCurrentItem(event.getTwoPosition());
            // The adapter is created in initData, so an event delivered before that only moves the
            // pager.
            if (myEasyRecycleAdapter != null) {
                myEasyRecycleAdapter.setSelectItem(event.getTwoPosition());
                myEasyRecycleAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerZuHaoFragmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .zuHaoFragmentModule(new ZuHaoFragmentModule(this))
                .build()
                .inject(this);
    }

    private HotGameFragment mHotGameFragment;
    private ZuHaoMobileGameFragment zuHaoMobileGameFragment;
    private ComputerGameFragment mComputerGameFragment;
    private BoosterFragment mBoosterFragment;
    private MovieFragment mMovieFragment;

    @Override
    protected void setView(View rootView) {
        super.setView(rootView);
        mEtSearch = rootView.findViewById(R.id.et_search);
        mTvSearch = rootView.findViewById(R.id.tv_search);
        tv_scan = rootView.findViewById(R.id.tv_scan);
        mTabLayout = rootView.findViewById(R.id.tl_tabLayout);
        mVmPager = rootView.findViewById(R.id.vw_viewPager);
    }

    @Override
    protected void initView() {

    }

    MyEasyRecycleAdapter myEasyRecycleAdapter;

    @Override
    protected void initData() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTabLayout.setLayoutManager(mLinearLayoutManager);
        myEasyRecycleAdapter = new MyEasyRecycleAdapter(getContext(), dataTitle);
        mTabLayout.setAdapter(myEasyRecycleAdapter);
        fragmentList = new ArrayList<>();
        mHotGameFragment = HotGameFragment.newInstance();
        // Page type "1" is forwarded to the hot-game adapter when that fragment binds its data.
        mHotGameFragment.setPageType("1");
        zuHaoMobileGameFragment = ZuHaoMobileGameFragment.newInstance();
        mComputerGameFragment = ComputerGameFragment.newInstance();
        mBoosterFragment = BoosterFragment.newInstance();
        mMovieFragment = MovieFragment.newInstance();
        fragmentList.add(mHotGameFragment);
        fragmentList.add(zuHaoMobileGameFragment);
        fragmentList.add(mComputerGameFragment);
        fragmentList.add(mBoosterFragment);
        fragmentList.add(mMovieFragment);
        // With swiping off, the tab list and JumpEvent are the only ways to change the page.
        mVmPager.setScanScroll(false);   //可以禁止掉这个Viewpager左右滚动事件
        // Child fragment manager, so the pages belong to this fragment rather than the activity.
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mVmPager, fragmentList);
        mVmPager.setAdapter(adapter);
        mVmPager.setCurrentItem(0);
    }

    @Override
    protected void setListener() {
        mTvSearch.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        mEtSearch.setOnClickListener(this);
        myEasyRecycleAdapter.setOnItemClickListener(new MyEasyRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, String[] datas) {

                // The clicked row index is used directly as the page index, which relies on tabs
                // and fragments sharing order.
                mVmPager.setCurrentItem(viewType);
            }
        });
    }

    @Override
    public void setData(Object data) {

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

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the search field and the search button open the same record screen.
            case R.id.et_search:
            case R.id.tv_search:
                startActivity(new Intent(getContext(), SearchRecordActivity.class));
                break;
            case R.id.tv_scan:
                // All three permissions are requested together; the callback gets true only when
                // every one is granted.
                rxPermissions
                        .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                android.Manifest.permission.CALL_PHONE,
                                android.Manifest.permission.CAMERA
                        )
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    // The scan result returns to this fragment under
                                    // REQUEST_CODE_SCAN; onActivityResult hands it to ZxingUtil.
                                    ZxingUtil.openSweepCode(getContext(), REQUEST_CODE_SCAN, ZuHaoFragmentFragment.this);
                                } else {
                                    UiUtils.makeText("要授权才能使用扫一扫哦！");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a repeated onStart does not register twice; the sticky subscription then
        // receives the last JumpEvent even if it was posted earlier.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered only in onDestroy, so events still arrive while the fragment is stopped but
        // not destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; ZxingUtil receives REQUEST_CODE_SCAN and
        // SweepCodeToastActivity so it can pick out the scan result and the screen to show it in.
        ZxingUtil.onActivityResult(requestCode, resultCode, data, REQUEST_CODE_SCAN, getContext(), SweepCodeToastActivity.class);
    }
}
