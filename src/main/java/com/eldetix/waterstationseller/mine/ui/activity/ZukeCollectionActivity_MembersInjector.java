/*
 * Injects ZukeCollectionActivity by taking one presenter from the provider and passing it to the
 * base activity injector, which sets mPresenter on the instance.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ZukeCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ZukeCollectionActivity_MembersInjector implements MembersInjector<ZukeCollectionActivity> {
    private final Provider<ZukeCollectionPresenter> mPresenterProvider;

    public ZukeCollectionActivity_MembersInjector(Provider<ZukeCollectionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ZukeCollectionActivity> create(Provider<ZukeCollectionPresenter> mPresenterProvider) {
        return new ZukeCollectionActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ZukeCollectionActivity instance) {
        // Every call asks the provider again; whether that yields a new presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
