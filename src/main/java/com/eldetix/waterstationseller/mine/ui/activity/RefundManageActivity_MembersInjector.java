/*
 * Gives a RefundManageActivity its presenter. injectMembers takes one RefundManagePresenter from
 * the provider passed to the constructor or to create, and hands it to the base-activity injector,
 * which sets the presenter field the base class holds. No other fields of this activity are
 * injected.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.RefundManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundManageActivity_MembersInjector
    implements MembersInjector<RefundManageActivity> {
  private final Provider<RefundManagePresenter> mPresenterProvider;

  public RefundManageActivity_MembersInjector(
      Provider<RefundManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundManageActivity> create(
      Provider<RefundManagePresenter> mPresenterProvider) {
    return new RefundManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundManageActivity instance) {
    // The provider is asked once for each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
