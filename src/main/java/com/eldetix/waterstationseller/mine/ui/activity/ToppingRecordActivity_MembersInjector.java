/*
 * Dagger members injector for ToppingRecordActivity. create wraps a presenter provider, and each
 * injectMembers call takes one presenter from it and sets it on the activity through
 * BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToppingRecordActivity_MembersInjector implements MembersInjector<ToppingRecordActivity> {
  private final Provider<ToppingRecordPresenter> mPresenterProvider;

  public ToppingRecordActivity_MembersInjector(Provider<ToppingRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToppingRecordActivity> create(
      Provider<ToppingRecordPresenter> mPresenterProvider) {
    return new ToppingRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToppingRecordActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether the presenter is new
    // or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
