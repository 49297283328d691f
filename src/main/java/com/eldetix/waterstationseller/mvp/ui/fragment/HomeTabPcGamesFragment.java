/*
 * Shows a grid of entries loaded through HomeTabPcGamesPresenter. The component built in
 * setupFragmentComponent sets mPresenter, and setView binds the GridView. initData, or refrshData
 * later, calls gethomtab with UrlConstant.BASE_TOKEN. The presenter answers through getHomTabList,
 * which re-reads the result as HomeTabOther and puts a fresh TabGridAdapter on the grid. setView
 * has to run before that answer arrives, since tabPID is assigned nowhere else.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.GridView;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.bean.HomeTabOther;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.TabGridAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeTabPcGamesComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPcGamesContract;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabPcGamesModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabPcGamesPresenter;

import common.AppComponent;
import common.WEFragment;

public class HomeTabPcGamesFragment extends WEFragment<HomeTabPcGamesPresenter> implements HomeTabPcGamesContract.View {

    /**
     * A new adapter is made for every response, so it only holds the latest data.
     */
    private TabGridAdapter homeTabAdapter;
    /**
     * Null until setView runs.
     */
    private GridView tabPID;

    public static HomeTabPcGamesFragment newInstance() {
        return new HomeTabPcGamesFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the view the presenter calls back, and inject sets
        // mPresenter.
        DaggerHomeTabPcGamesComponent
                .builder().appComponent(                appComponent ).homeTabPcGamesModule(new HomeTabPcGamesModule(this))  .build().inject(this);
    }

    /**
     * Public re-request; the null check skips it until mPresenter exists.
     */
    public void refrshData() {
        if (mPresenter != null) {
            mPresenter.gethomtab(UrlConstant.BASE_TOKEN);
        }
    }


    @Override
    protected void setListener() {
    }



    @Override
    protected void setView(View view) {
        super.setView(view);
        // Needs a view with id tabPID in R.layout.newsfragment.
        tabPID=view.findViewById(R.id.tabPID);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newsfragment;
    }

    @Override
    protected void initData() {
        // There is no null check here, so injection must already have happened.
        mPresenter.gethomtab(UrlConstant.BASE_TOKEN);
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
        // Rejects null only; the message is not displayed.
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
    /**
     * The most recent parsed response, replaced on each callback.
     */
    HomeTabOther mHomeTabOther;

    @Override
    public void getHomTabList(BaseResultData tabBean) {
        // Round-trips through JSON so the result's fields can be read as HomeTabOther.
        String json = GsonSingleton.getInstance().toJson(tabBean);
        mHomeTabOther =GsonSingleton.getInstance().fromJson(json, HomeTabOther.class);
        // The game list comes from getData().getGame_list(). "2" differs from the values the other
        // tab fragments pass to TabGridAdapter.
        homeTabAdapter=new TabGridAdapter(mActivity,mHomeTabOther.getData().getGame_list(),"2");
        tabPID.setAdapter(homeTabAdapter);
    }
}
