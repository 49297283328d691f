/*
 * Dagger members injector for MaxHaoActivity: create wraps a Provider of MaxHaoPresenter, and
 * injectMembers fetches a presenter from it and stores it through
 * BaseActivity_MembersInjector.injectMPresenter, the same path the other activity's injector uses.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.MaxHaoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaxHaoActivity_MembersInjector implements MembersInjector<MaxHaoActivity> {
  private final Provider<MaxHaoPresenter> mPresenterProvider;

  public MaxHaoActivity_MembersInjector(Provider<MaxHaoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaxHaoActivity> create(
      Provider<MaxHaoPresenter> mPresenterProvider) {
    return new MaxHaoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaxHaoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
