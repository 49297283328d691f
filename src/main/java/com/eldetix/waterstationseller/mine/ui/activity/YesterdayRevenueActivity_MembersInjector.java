/*
 * Dagger members injector that sets the activity's presenter. Each injectMembers call takes a new
 * value from the provider and gives the field assignment to BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.YesterdayRevenuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class YesterdayRevenueActivity_MembersInjector implements MembersInjector<YesterdayRevenueActivity> {
  private final Provider<YesterdayRevenuePresenter> mPresenterProvider;

  public YesterdayRevenueActivity_MembersInjector(Provider<YesterdayRevenuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<YesterdayRevenueActivity> create(Provider<YesterdayRevenuePresenter> mPresenterProvider) {
    return new YesterdayRevenueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(YesterdayRevenueActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
