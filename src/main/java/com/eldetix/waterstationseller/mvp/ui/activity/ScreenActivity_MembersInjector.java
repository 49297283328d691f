/*
 * Dagger members injector for ScreenActivity, which holds one presenter provider and sets the
 * presenter through the base activity's injector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.ScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenActivity_MembersInjector implements MembersInjector<ScreenActivity> {
  private final Provider<ScreenPresenter> mPresenterProvider;

  public ScreenActivity_MembersInjector(Provider<ScreenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenActivity> create(
      Provider<ScreenPresenter> mPresenterProvider) {
    return new ScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenActivity instance) {
    // get() runs on each injection; whether it returns a new presenter depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
