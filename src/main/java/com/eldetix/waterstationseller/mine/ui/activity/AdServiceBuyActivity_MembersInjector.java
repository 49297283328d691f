/*
 * Injects the presenter into an AdServiceBuyActivity. The injector holds a presenter provider, and
 * each injectMembers call asks that provider for an instance and hands it to the base-activity
 * injector, which sets the activity's presenter field. create is a static factory equal to the
 * constructor.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.AdServiceBuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdServiceBuyActivity_MembersInjector implements MembersInjector<AdServiceBuyActivity> {
    private final Provider<AdServiceBuyPresenter> mPresenterProvider;

    public AdServiceBuyActivity_MembersInjector(Provider<AdServiceBuyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AdServiceBuyActivity> create(Provider<AdServiceBuyPresenter> mPresenterProvider) {
        return new AdServiceBuyActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AdServiceBuyActivity instance) {
        // get() runs on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
