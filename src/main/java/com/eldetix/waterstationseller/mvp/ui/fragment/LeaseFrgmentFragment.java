/*
 * Shows R.layout.zuhaofrgment with an injected LeaseFrgmentPresenter but loads no data.
 * setupFragmentComponent builds the component that sets mPresenter, and the only other working
 * view methods are the null checks in showMessage and launchActivity, plus the hand-off to
 * UiUtils.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerLeaseFrgmentComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.LeaseFrgmentContract;
import com.eldetix.waterstationseller.mvp.ui.module.LeaseFrgmentModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.LeaseFrgmentPresenter;

import common.AppComponent;
import common.WEFragment;

public class LeaseFrgmentFragment extends WEFragment<LeaseFrgmentPresenter> implements LeaseFrgmentContract.View {
    public static LeaseFrgmentFragment newInstance() {
        return new LeaseFrgmentFragment();
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as the contract view, and inject sets mPresenter, although
        // nothing here calls the presenter.
        DaggerLeaseFrgmentComponent
                .builder().appComponent( appComponent ).leaseFrgmentModule(new LeaseFrgmentModule(this))  .build().inject(this);
    }



    @Override
    protected void setListener() {
    }



    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        // No views are looked up from this layout.
        return R.layout.zuhaofrgment;
    }

    /**
     * No request is made, unlike the home tab fragments.
     */
    @Override
    protected void initData() {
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
        // Only rejects null; the message is not shown.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Reached only with a non-null intent.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
