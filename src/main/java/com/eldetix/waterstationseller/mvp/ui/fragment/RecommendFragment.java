/*
 * Fragment that inflates the recommend layout and otherwise does no view setup, data loading or
 * listener wiring. Its working parts are Dagger injection of a RecommendPresenter and forwarding
 * launch requests to UiUtils.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.component.DaggerRecommendComponent;
import com.eldetix.waterstationseller.mvp.ui.contract.RecommendContract;
import com.eldetix.waterstationseller.mvp.ui.module.RecommendModule;
import com.eldetix.waterstationseller.mvp.ui.presenter.RecommendPresenter;

import common.AppComponent;
import common.WEFragment;

public class RecommendFragment extends WEFragment<RecommendPresenter> implements RecommendContract.View {
    /**
     * Calls the no-argument constructor only, so the fragment carries no arguments.
     */
    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recommend;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects the presenter into
        // this instance.
        DaggerRecommendComponent.builder()
                .appComponent(appComponent)
                .recommendModule(new RecommendModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; the message is not shown.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the activity through UiUtils once the null check passes.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
