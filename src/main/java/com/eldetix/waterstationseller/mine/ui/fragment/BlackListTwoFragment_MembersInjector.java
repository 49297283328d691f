/*
 * Lets Dagger give a BlackListTwoFragment its presenter. The injector keeps a presenter provider,
 * handed in through the constructor or create. Each injectMembers call takes one presenter from
 * that provider and passes it to the shared base-fragment injector, which sets the fragment's
 * presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListTwoFragment_MembersInjector implements MembersInjector<BlackListTwoFragment> {
  private final Provider<BlackListTwoPresenter> mPresenterProvider;

  public BlackListTwoFragment_MembersInjector(Provider<BlackListTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackListTwoFragment> create(Provider<BlackListTwoPresenter> mPresenterProvider) {
    return new BlackListTwoFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BlackListTwoFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
