/*
 * Dagger members injector for CommonProblemActivity. It holds a Provider of
 * CommonProblemPresenter, and on each injectMembers call it takes one presenter from that provider
 * and stores it in the activity's base-class mPresenter field through
 * BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.CommonProblemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonProblemActivity_MembersInjector implements MembersInjector<CommonProblemActivity> {
  private final Provider<CommonProblemPresenter> mPresenterProvider;

  public CommonProblemActivity_MembersInjector(Provider<CommonProblemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonProblemActivity> create(
      Provider<CommonProblemPresenter> mPresenterProvider) {
    return new CommonProblemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonProblemActivity instance) {
    // The provider is asked for a presenter on every call. Whether that presenter is a new
    // instance depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
