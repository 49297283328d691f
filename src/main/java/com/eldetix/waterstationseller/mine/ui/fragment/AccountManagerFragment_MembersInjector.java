/*
 * Lets Dagger give an AccountManagerFragment its presenter. The injector keeps a presenter
 * provider, handed in through the constructor or create. Each injectMembers call takes one
 * presenter from that provider and passes it to the shared base-fragment injector, which sets the
 * fragment's presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.AccountManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManagerFragment_MembersInjector implements MembersInjector<AccountManagerFragment> {
  private final Provider<AccountManagerPresenter> mPresenterProvider;

  public AccountManagerFragment_MembersInjector(Provider<AccountManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountManagerFragment> create(Provider<AccountManagerPresenter> mPresenterProvider) {
    return new AccountManagerFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(AccountManagerFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
