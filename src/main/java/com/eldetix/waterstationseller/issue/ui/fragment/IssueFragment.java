/*
 * Hosts the issue screen: a vertical RecyclerView of five tab titles beside a CustomViewPager of
 * five child pages, where tapping a title moves the pager to that position. setupFragmentComponent
 * injects the presenter, setView binds the views, initView adjusts the title bar, initData builds
 * the adapters and pages, and setListener wires up the tab clicks. setListener uses the adapter
 * created in initData, so it must run after initData. The first page is a HotGameFragment and the
 * other four are IssuePublicFragment instances told apart by setStutas. Most BaseView callbacks
 * here do nothing, and launchActivity is the only one with an effect.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.adapter.CustomViewPager;
import com.eldetix.waterstationseller.issue.ui.component.DaggerIssueComponent;
import com.eldetix.waterstationseller.issue.ui.contract.IssueContract;
import com.eldetix.waterstationseller.issue.ui.module.IssueModule;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter;
import com.eldetix.waterstationseller.mvp.ui.adapter.FragmentViewPagerAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.adapter.MyEasyRecycleAdapter;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.HotGameFragment;

import common.AppComponent;
import common.WEFragment;

import java.util.ArrayList;

public class IssueFragment extends WEFragment<IssuePresenter> implements IssueContract.View {


    View mViewTop;

    private RelativeLayout mRltop;


    RelativeLayout mRlTitleTop;


    ImageView mTvBack;


    TextView mTvTtitle;

    private RecyclerView mTabLayout;
    private CustomViewPager mVmPager;

    private FragmentViewPagerAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    MyEasyRecycleAdapter myEasyRecycleAdapter;


    public static IssueFragment newInstance() {

        return new IssueFragment();
    }

    /**
     * Titles are listed by tab position, and position i selects fragmentList entry i, so these
     * five entries must stay in step with the five pages.
     */
    private String[] dataTitle = {"热门", "手游", "端游", "加速器", "其它"};



    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module's view, then injects the
        // presenter field.
        DaggerIssueComponent.builder()
                .appComponent(appComponent)
                .issueModule(new IssueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setView(View view) {
        super.setView(view);
        mViewTop = view.findViewById(R.id.view_top);
        mRltop = (RelativeLayout) view.findViewById(R.id.rl_top);
        mRlTitleTop = (RelativeLayout) view.findViewById(R.id.rl_title_bar);
        mTvBack = (ImageView) view.findViewById(R.id.tv_back);
        mTvTtitle = (TextView) view.findViewById(R.id.tv_title);
        mTabLayout = (RecyclerView) view.findViewById(R.id.tl_tabLayout);
        mVmPager = (CustomViewPager) view.findViewById(R.id.vw_viewPager);

    }

    @Override
    protected void initView() {
        // Hides the top spacer, the outer top bar and the back icon, so only the title bar stays
        // visible.
        mViewTop.setVisibility(View.GONE);
        mRltop.setVisibility(View.GONE);
        mRlTitleTop.setVisibility(View.VISIBLE);
        mTvBack.setVisibility(View.GONE);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.zuhaofrgment;
    }

    @Override
    protected void initData() {
        mTvTtitle.setText("发号");

        // The tabs run vertically, one title per row, and MyEasyRecycleAdapter renders them from
        // dataTitle.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mTabLayout.setLayoutManager(linearLayoutManager);
        //给RecyclerView设置适配器
        myEasyRecycleAdapter = new MyEasyRecycleAdapter(getContext(), dataTitle);
        mTabLayout.setAdapter(myEasyRecycleAdapter);
        fragmentList = new ArrayList<>();
        HotGameFragment hotgame = HotGameFragment.newInstance();
        // Sets page type "2" on the HotGameFragment used as the first page.
        hotgame.setPageType("2");
        IssuePublicFragment fragmentOne = IssuePublicFragment.newInstance();
        fragmentOne.setStutas(1);
        IssuePublicFragment fragmentTwo = IssuePublicFragment.newInstance();
        fragmentTwo.setStutas(2);
        IssuePublicFragment fragmentThree = IssuePublicFragment.newInstance();
        fragmentThree.setStutas(3);
        IssuePublicFragment fragmentFour = IssuePublicFragment.newInstance();
        fragmentFour.setStutas(4);

        // Pager order differs from status order: positions 3 and 4 hold the status-4 and status-3
        // pages. So tapping the fourth title, position 3, shows fragmentFour, which has status 4.
        fragmentList.add(hotgame);
        fragmentList.add(fragmentOne);
        fragmentList.add(fragmentTwo);
        fragmentList.add(fragmentFour);
        fragmentList.add(fragmentThree);
        mVmPager.setScanScroll(false);
        // Uses the child fragment manager, so the pages are managed by this fragment rather than
        // by the activity.
        adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mVmPager, fragmentList);
        mVmPager.setAdapter(adapter);
        // Opens on the HotGameFragment at position 0.
        mVmPager.setCurrentItem(0);


    }

    @Override
    protected void setListener() {
        // Needs myEasyRecycleAdapter, which is only non-null after initData has run.
        myEasyRecycleAdapter.setOnItemClickListener(new MyEasyRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String[] data) {
                // The clicked row position is used directly as the pager index, and the title
                // array passed in is not read.
                mVmPager.setCurrentItem(position);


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
        // Only verifies that the message is non-null; nothing is displayed.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils once the null check has passed.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }
}
