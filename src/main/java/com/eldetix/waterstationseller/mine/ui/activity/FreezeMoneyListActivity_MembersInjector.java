/*
 * A Dagger members injector for FreezeMoneyListActivity. It keeps a Provider of
 * FreezeMoneyListPresenter, and each injectMembers call takes one presenter from it. That
 * presenter is stored as the activity's mPresenter through BaseActivity_MembersInjector. create is
 * a static factory that does the same as the constructor.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.FreezeMoneyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreezeMoneyListActivity_MembersInjector implements MembersInjector<FreezeMoneyListActivity> {
    private final Provider<FreezeMoneyListPresenter> mPresenterProvider;

    public FreezeMoneyListActivity_MembersInjector(
            Provider<FreezeMoneyListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FreezeMoneyListActivity> create(
            Provider<FreezeMoneyListPresenter> mPresenterProvider) {
        return new FreezeMoneyListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FreezeMoneyListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
