/*
 * Screen titled "发布评价" ("publish review") that shows the activity_submit_comment layout and is
 * driven by a SubmitCommentPresenter through the SubmitCommentContract.View methods. Dagger wires
 * in the presenter and the AppManager inside setupActivityComponent, using the app-wide
 * AppComponent. After that, the presenter calls back here to show or hide a loading dialog, show a
 * toast message, start another activity, or close this screen.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.AppManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.utils.VvLoadingDialog;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.component.DaggerSubmitCommentComponent;
import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;
import com.eldetix.waterstationseller.mine.ui.module.SubmitCommentModule;
import com.eldetix.waterstationseller.mine.ui.presenter.SubmitCommentPresenter;

import common.AppComponent;
import common.WEActivity;

import javax.inject.Inject;

public class SubmitCommentActivity extends WEActivity<SubmitCommentPresenter> implements SubmitCommentContract.View,View.OnClickListener {

    @Inject
    AppManager appManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_comment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String  initTitle(){
        return "发布评价";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setView(){
        super.setView();
    }

    /** 设置页面监听器 */
    @Override
    protected void setListener(){
    }

    @Override
    protected void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module is given this activity as its View, so the presenter built from it reports
        // back to this screen; inject then fills both the presenter and appManager fields.
        DaggerSubmitCommentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .submitCommentModule(new SubmitCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards, so repeated calls show the
        // same instance.
        if(mVvLoadingDialog ==null)
            mVvLoadingDialog = new VvLoadingDialog(this);

        mVvLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // hideLoading can run before showLoading ever has, so the dialog is created here too to
        // avoid a null dereference; cancel is only called while it is visible.
        if(mVvLoadingDialog ==null)
            mVvLoadingDialog = new VvLoadingDialog(this);

        if(mVvLoadingDialog.isShowing())
            mVvLoadingDialog.cancel();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the toast helper.
        Preconditions.checkNotNull(message);
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected here, before UiUtils starts anything.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
