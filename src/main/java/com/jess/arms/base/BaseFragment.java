package com.jess.arms.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.Presenter;

import javax.inject.Inject;

/**
 * Base of every fragment. onCreate lets the fragment inject itself (ComponentInject, which sets
 * mPresenter); onCreateView inflates getLayoutId() into mRootView; onViewCreated then runs
 * setView(mRootView), initData, initView and setListener in that order.
 */
public abstract class BaseFragment<P extends Presenter> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();

    protected Activity mActivity;
    protected View mRootView;

    @Inject
    protected P mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        ComponentInject();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setView(view);
        initData();
        initView();
        setListener();
    }

    /**
     * Releases the presenter, which stops its requests.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Sets mPresenter (and any other injected field).
     */
    protected abstract void ComponentInject();

    protected abstract int getLayoutId();

    /**
     * Looks up the views of the inflated layout.
     */
    protected void setView(View view) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    /**
     * Hands the fragment data from its host; a fragment that takes none ignores it.
     */
    public void setData(Object data) {
    }
}
