/*
 * Dagger members injector that sets an IncomeActivity's presenter from the given provider when
 * injection runs.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeActivity_MembersInjector implements MembersInjector<IncomeActivity> {
  private final Provider<IncomePresenter> mPresenterProvider;

  public IncomeActivity_MembersInjector(Provider<IncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeActivity> create(
      Provider<IncomePresenter> mPresenterProvider) {
    return new IncomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeActivity instance) {
    // Each injection asks the provider for a presenter, then sets it through the base activity's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
