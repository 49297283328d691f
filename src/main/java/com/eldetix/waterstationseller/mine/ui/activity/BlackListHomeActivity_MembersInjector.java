/*
 * Dagger members injector for BlackListHomeActivity, which has no fields of its own to fill.
 * injectMembers only takes a presenter from the provider and passes it to the base activity's
 * injector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BlackListHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListHomeActivity_MembersInjector implements MembersInjector<BlackListHomeActivity> {
  private final Provider<BlackListHomePresenter> mPresenterProvider;

  public BlackListHomeActivity_MembersInjector(Provider<BlackListHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BlackListHomeActivity> create(Provider<BlackListHomePresenter> mPresenterProvider) {
    return new BlackListHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListHomeActivity instance) {
    // Each call asks the provider again, so whether the presenter instance is shared depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
