/*
 * Gives a BalanceListActivity its presenter: create wraps a Provider, and injectMembers takes one
 * BalanceListPresenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter.
 * That sets the mPresenter field the activity later uses to request record pages.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BalanceListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BalanceListActivity_MembersInjector implements MembersInjector<BalanceListActivity> {
  private final Provider<BalanceListPresenter> mPresenterProvider;

  public BalanceListActivity_MembersInjector(Provider<BalanceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BalanceListActivity> create(
      Provider<BalanceListPresenter> mPresenterProvider) {
    return new BalanceListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BalanceListActivity instance) {
    // A new get() runs on each call, so the provider's scope decides whether the instance is
    // reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
