/*
 * Hands a presenter from its provider to NotiSetupActivity through the shared BaseActivity
 * injector, which sets mPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.NotiSetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotiSetupActivity_MembersInjector
        implements MembersInjector<NotiSetupActivity> {
    private final Provider<NotiSetupPresenter> mPresenterProvider;

    public NotiSetupActivity_MembersInjector(Provider<NotiSetupPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NotiSetupActivity> create(
            Provider<NotiSetupPresenter> mPresenterProvider) {
        return new NotiSetupActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NotiSetupActivity instance) {
        // get() is called again on each injection. Whether that gives a new presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(
                instance, mPresenterProvider.get());
    }
}
