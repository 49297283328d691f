/*
 * Injects the presenter into an AccountManagerActivity. create wraps a provider, and each
 * injectMembers call fetches a presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerActivity_MembersInjector implements MembersInjector<AccountManagerActivity> {
  private final Provider<AccountManagerPresenter> mPresenterProvider;

  public AccountManagerActivity_MembersInjector(Provider<AccountManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountManagerActivity> create(Provider<AccountManagerPresenter> mPresenterProvider) {
    return new AccountManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountManagerActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
