/*
 * Gives a RechargeListActivity its presenter. injectMembers takes one RechargeListPresenter from
 * the provider passed to the constructor or to create, and hands it to the base-activity injector,
 * which sets the presenter field the base class holds. Only the presenter is injected into this
 * activity.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.RechargeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeListActivity_MembersInjector
    implements MembersInjector<RechargeListActivity> {
  private final Provider<RechargeListPresenter> mPresenterProvider;

  public RechargeListActivity_MembersInjector(
      Provider<RechargeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeListActivity> create(
      Provider<RechargeListPresenter> mPresenterProvider) {
    return new RechargeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeListActivity instance) {
    // The provider is asked once for each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
