/*
 * Dagger members injector for HistoryIncomeActivity. It holds a presenter provider, and
 * injectMembers takes one presenter from it and passes it to BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.HistoryIncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryIncomeActivity_MembersInjector implements MembersInjector<HistoryIncomeActivity> {
  private final Provider<HistoryIncomePresenter> mPresenterProvider;

  public HistoryIncomeActivity_MembersInjector(Provider<HistoryIncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HistoryIncomeActivity> create(
      Provider<HistoryIncomePresenter> mPresenterProvider) {
    return new HistoryIncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HistoryIncomeActivity instance) {
    // A presenter is fetched from the provider on each call. Whether that is a new instance or a
    // shared one depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
