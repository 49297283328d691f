/*
 * Injects the presenter into an IncomeDetailsActivity: each injectMembers call takes a presenter
 * from the stored provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.IncomeDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailsActivity_MembersInjector implements MembersInjector<IncomeDetailsActivity> {
  private final Provider<IncomeDetailsPresenter> mPresenterProvider;

  public IncomeDetailsActivity_MembersInjector(Provider<IncomeDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeDetailsActivity> create(
      Provider<IncomeDetailsPresenter> mPresenterProvider) {
    return new IncomeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailsActivity instance) {
    // get() is called once per injection, and the provider's scope decides whether the instance is
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
