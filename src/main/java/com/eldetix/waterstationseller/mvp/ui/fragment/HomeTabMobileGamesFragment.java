/*
 * Shows a grid of entries loaded through HomeTabMobileGamesPresenter. setupFragmentComponent
 * builds the component that injects mPresenter, and setView binds the GridView. initData or
 * refrshData then asks the presenter for gethomtab with UrlConstant.BASE_TOKEN. The presenter
 * answers through getHomTabList, which re-reads the result as HomeTabOther and puts a new
 * TabGridAdapter on the grid. That callback relies on setView having already set tabPID, since no
 * other code assigns it.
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
import com.eldetix.waterstationseller.mvp.ui.component.DaggerHomeTabMobileGamesComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.HomeTabMobileGamesContract;
import com.eldetix.waterstationseller.mvp.ui.module.HomeTabMobileGamesModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMobileGamesPresenter;

import common.AppComponent;
import common.WEFragment;

public class HomeTabMobileGamesFragment extends WEFragment<HomeTabMobileGamesPresenter> implements HomeTabMobileGamesContract.View {
    /**
     * Rebuilt on every getHomTabList call instead of being refilled, so it only ever reflects the
     * latest response.
     */
    private TabGridAdapter homeTabAdapter;
    /**
     * Assigned only in setView; it stays null until then.
     */
    private GridView tabPID;

    public static HomeTabMobileGamesFragment newInstance() {
        return new HomeTabMobileGamesFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as the contract view, so the presenter can call back into
        // getHomTabList; inject then sets mPresenter.
        DaggerHomeTabMobileGamesComponent
                .builder().appComponent(                appComponent ).homeTabMobileGamesModule(new HomeTabMobileGamesModule(this))  .build().inject(this);
    }

    /**
     * Lets outside code request the list again; the null check turns it into a no-op if injection
     * has not yet set mPresenter.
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
        // Starts the first request. Unlike refrshData it does not check mPresenter, so
        // setupFragmentComponent must have run first.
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
        // Only rejects a null message; nothing is shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The check above makes a null intent fail before it reaches UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
    /**
     * Keeps the most recent parsed response; each callback replaces it.
     */
    HomeTabOther mHomeTabOther;
    @Override
    public void getHomTabList(BaseResultData tabBean) {
        // Serialises the generic result and parses it back, so the same fields can be read through
        // the HomeTabOther structure.
        String json = GsonSingleton.getInstance().toJson(tabBean);
        mHomeTabOther =GsonSingleton.getInstance().fromJson(json, HomeTabOther.class);
        // The list comes from getData().getGame_list(). The third argument "1" differs from the
        // "2" and "3" that the sibling tab fragments pass.
        homeTabAdapter=new TabGridAdapter(mActivity,mHomeTabOther.getData().getGame_list(),"1");
        tabPID.setAdapter(homeTabAdapter);
    }
}
