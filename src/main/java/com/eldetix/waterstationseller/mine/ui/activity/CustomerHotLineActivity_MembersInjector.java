/*
 * Dagger members injector for CustomerHotLineActivity. It keeps a provider of
 * CustomerHotLinePresenter, and on each injectMembers call it hands the activity and one provided
 * presenter to the base activity injector's injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.CustomerHotLinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerHotLineActivity_MembersInjector
    implements MembersInjector<CustomerHotLineActivity> {
  private final Provider<CustomerHotLinePresenter> mPresenterProvider;

  public CustomerHotLineActivity_MembersInjector(
      Provider<CustomerHotLinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CustomerHotLineActivity> create(
      Provider<CustomerHotLinePresenter> mPresenterProvider) {
    return new CustomerHotLineActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CustomerHotLineActivity instance) {
    // Takes a value from the provider on every call; this class caches nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
