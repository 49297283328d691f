/*
 * Dagger members injector for LaHeiBuyerActivity: create wraps a Provider of the presenter, and
 * injectMembers asks that Provider for a presenter and stores it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.LaHeiBuyerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaHeiBuyerActivity_MembersInjector implements MembersInjector<LaHeiBuyerActivity> {
  private final Provider<LaHeiBuyerPresenter> mPresenterProvider;

  public LaHeiBuyerActivity_MembersInjector(Provider<LaHeiBuyerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LaHeiBuyerActivity> create(
      Provider<LaHeiBuyerPresenter> mPresenterProvider) {
    return new LaHeiBuyerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LaHeiBuyerActivity instance) {
    // The presenter is obtained at injection time, not at construction, so the Provider's scope
    // decides whether activities share one instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
