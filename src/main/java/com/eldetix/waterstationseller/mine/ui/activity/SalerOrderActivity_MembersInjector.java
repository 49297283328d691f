/*
 * Dagger members injector for SalerOrderActivity: holds the presenter provider and, on each
 * injectMembers call, takes a presenter from it and passes it to the base activity's injector to
 * fill the presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SalerOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalerOrderActivity_MembersInjector implements MembersInjector<SalerOrderActivity> {
  private final Provider<SalerOrderPresenter> mPresenterProvider;

  public SalerOrderActivity_MembersInjector(Provider<SalerOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SalerOrderActivity> create(
      Provider<SalerOrderPresenter> mPresenterProvider) {
    return new SalerOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SalerOrderActivity instance) {
    // get() is called once per injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
