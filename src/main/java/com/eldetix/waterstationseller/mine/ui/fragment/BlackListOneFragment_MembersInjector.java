/*
 * Lets Dagger give a BlackListOneFragment its presenter. The injector keeps a presenter provider,
 * handed in through the constructor or create. Each injectMembers call takes one presenter from
 * that provider and passes it to the shared base-fragment injector, which sets the fragment's
 * presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListOneFragment_MembersInjector implements MembersInjector<BlackListOneFragment> {
  private final Provider<BlackListOnePresenter> mPresenterProvider;

  public BlackListOneFragment_MembersInjector(Provider<BlackListOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackListOneFragment> create(Provider<BlackListOnePresenter> mPresenterProvider) {
    return new BlackListOneFragment_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(BlackListOneFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());}
}
