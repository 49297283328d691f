/*
 * Screen for buying advertising services for one goods item. It reads a goods id from the
 * launching intent and offers two tappable entries, each opening its own screen with that same id.
 * Dependency injection supplies the presenter, although no presenter method is called here, and
 * the loading hooks are empty. setListener relies on initView having already found the two
 * TextViews, or attaching the listeners would fail on null.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.component.DaggerAdServiceBuyComponent;
import com.eldetix.waterstationseller.mine.ui.contract.AdServiceBuyContract;
import com.eldetix.waterstationseller.mine.ui.module.AdServiceBuyModule;
import com.eldetix.waterstationseller.mine.ui.presenter.AdServiceBuyPresenter;

import common.AppComponent;
import common.WEActivity;

/**
 * 广告服务购买
 */
public class AdServiceBuyActivity extends WEActivity<AdServiceBuyPresenter> implements AdServiceBuyContract.View, View.OnClickListener {
    private TextView mTvIsTop;
    private TextView mTvTradingVolume;
    /**
     * Goods id taken from the launching intent, or -1 when the extra is absent; it is forwarded
     * unchanged under the same "goodId" key.
     */
    private  int  mSelectAccount;


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component plus a module bound to this view, then
        // injects this activity's presenter.
        DaggerAdServiceBuyComponent
                .builder()
                .appComponent(appComponent)
                .adServiceBuyModule(new AdServiceBuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_ad_service_buy;
    }

    @Override
    protected String initTitle() {
        return "广告服务";
    }

    @Override
    protected void initView() {
        mTvIsTop = (TextView) findViewById(R.id.tv_istop);
        mTvTradingVolume = (TextView) findViewById(R.id.tv_tradingvolume);
    }

    @Override
    protected void initData() {
        mSelectAccount = getIntent().getIntExtra("goodId", -1);
    }

    @Override
    protected void setListener() {
        mTvTradingVolume.setOnClickListener(this);
        mTvIsTop.setOnClickListener(this);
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
        UiUtils.makeText(message);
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

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before dispatching on the view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_istop:        //是否置顶
                Intent  intentTopping=new Intent(this,ToppingActivity.class);
                // The target receives -1 if this screen was opened without a goods id.
                intentTopping.putExtra("goodId",mSelectAccount);
                startActivity(intentTopping);
                break;
            case R.id.tv_tradingvolume:   //购买频次
                Intent intentBuyernumsActivity=new Intent(this,BuyernumsActivity.class);
                intentBuyernumsActivity.putExtra("goodId",mSelectAccount);
                startActivity(intentBuyernumsActivity);
                 break;
        }
    }
}
