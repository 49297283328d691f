/*
 * Injects the presenter into the revenue activity for Dagger. create wraps a presenter provider in
 * this injector, and injectMembers takes one presenter from it and hands it to the base activity
 * injector, which assigns mPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountTotalRevenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class AccountTotalRevenueActivity_MembersInjector implements MembersInjector<AccountTotalRevenueActivity> {
  private final Provider<AccountTotalRevenuePresenter> mPresenterProvider;

  public AccountTotalRevenueActivity_MembersInjector(
      Provider<AccountTotalRevenuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountTotalRevenueActivity> create(
      Provider<AccountTotalRevenuePresenter> mPresenterProvider) {
    return new AccountTotalRevenueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountTotalRevenueActivity instance) {
    // The provider's get is called once per injection. Whether it returns a new or a shared
    // presenter depends on how that provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
