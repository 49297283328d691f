/*
 * Shows a grid of entries loaded through HomeTabPopularPresenter. Unlike the other home tabs, it
 * parses the response as HomeTabBean and shows it with GridAdapter. setupFragmentComponent injects
 * mPresenter, setView binds the GridView, and initData or refrshData calls gethomtab with
 * UrlConstant.BASE_TOKEN. The presenter's reply arrives in getHomTabList, which needs tabPID
 * already bound.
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
import com.eldetix.waterstationseller.bean.HomeTabBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.adapter.GridAdapter;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeTabPopularComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabPopularContract;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabPopularModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabPopularPresenter;

import common.AppComponent;
import common.WEFragment;

public class HomeTabPopularFragment extends WEFragment<HomeTabPopularPresenter> implements HomeTabPopularContract.View {
    /**
     * A GridAdapter, unlike the TabGridAdapter used by the other home tabs; it is rebuilt on each
     * response.
     */
    private GridAdapter homeTabAdapter;
    /**
     * Assigned only in setView.
     */
    private GridView tabPID;

    public static HomeTabPopularFragment newInstance() {
        return new HomeTabPopularFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module takes this fragment as the contract view; inject fills mPresenter, which
        // initData uses next.
        DaggerHomeTabPopularComponent
                .builder().appComponent(appComponent).homeTabPopularModule(new HomeTabPopularModule(this))  .build().inject(this);
    }

    /**
     * Re-requests the list; it does nothing before mPresenter is injected.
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
        // Requires R.layout.newsfragment to contain a tabPID view.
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
     // Not null-checked, so it depends on setupFragmentComponent having already run.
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
        // Only rejects null; nothing is shown.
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
     * The latest parsed response, replaced on each callback.
     */
    HomeTabBean mHomeTabBean;
    @Override
    public void getHomTabList(BaseResultData tabBean) {
        // Serialises and re-parses the result so the fields can be read through HomeTabBean.
        String json = GsonSingleton.getInstance().toJson(tabBean);
        mHomeTabBean =GsonSingleton.getInstance().fromJson(json, HomeTabBean.class);
        // getData() goes straight to the adapter, with no nested list lookup as in the other tabs.
        homeTabAdapter=new GridAdapter(mActivity,mHomeTabBean.getData());
        tabPID.setAdapter(homeTabAdapter);
    }
}
