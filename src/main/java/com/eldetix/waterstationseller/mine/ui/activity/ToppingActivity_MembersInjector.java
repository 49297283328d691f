/*
 * Dagger members injector for ToppingActivity. create wraps a presenter provider; each
 * injectMembers call takes one presenter from that provider and passes it to the base activity
 * injector, which sets the activity's presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ToppingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToppingActivity_MembersInjector implements MembersInjector<ToppingActivity> {
  private final Provider<ToppingPresenter> mPresenterProvider;

  public ToppingActivity_MembersInjector(Provider<ToppingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ToppingActivity> create(
      Provider<ToppingPresenter> mPresenterProvider) {
    return new ToppingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ToppingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
