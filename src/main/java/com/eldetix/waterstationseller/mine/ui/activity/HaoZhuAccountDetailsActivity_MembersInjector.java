/*
 * Gives HaoZhuAccountDetailsActivity its presenter. The constructor or the static create factory
 * stores a Provider of HaoZhuAccountDetailsPresenter. Each injectMembers call then asks that
 * Provider for a presenter once and writes it into the activity's mPresenter field via
 * BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.HaoZhuAccountDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HaoZhuAccountDetailsActivity_MembersInjector implements MembersInjector<HaoZhuAccountDetailsActivity> {
    private final Provider<HaoZhuAccountDetailsPresenter> mPresenterProvider;

    public HaoZhuAccountDetailsActivity_MembersInjector(
            Provider<HaoZhuAccountDetailsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<HaoZhuAccountDetailsActivity> create(
            Provider<HaoZhuAccountDetailsPresenter> mPresenterProvider) {
        return new HaoZhuAccountDetailsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HaoZhuAccountDetailsActivity instance) {
        // Whether each call yields a new presenter depends on the Provider's scope, which is set
        // outside this class.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
