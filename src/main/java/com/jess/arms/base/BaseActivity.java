package com.jess.arms.base;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.Presenter;

import javax.inject.Inject;

/**
 * Base of every screen. onCreate shows getLayoutId(), lets the screen inject itself
 * (ComponentInject, which sets mPresenter), hands a re-created screen its saved state
 * (restartData), then runs setView, initData, initView and setListener in that order: views are
 * looked up first, then the data (intent extras, first requests) is read, then the views are
 * filled and the listeners set.
 */
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();

    protected Application mApplication;

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApplication = getApplication();
        setContentView(getLayoutId());
        ComponentInject();
        restartData(savedInstanceState);
        setView();
        initData();
        initView();
        setListener();
    }

    /**
     * Releases the presenter, which stops its requests.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Sets mPresenter (and any other injected field); a screen without a presenter leaves it empty.
     */
    protected abstract void ComponentInject();

    protected abstract int getLayoutId();

    /**
     * Gets back what the screen saved before it was destroyed and re-created; the state is null on
     * a first start.
     */
    protected void restartData(Bundle savedInstanceState) {
    }

    /**
     * Looks up the views of the layout.
     */
    protected void setView() {
    }

    protected abstract void initView();

    protected void initData() {
    }

    protected void setListener() {
    }
}
