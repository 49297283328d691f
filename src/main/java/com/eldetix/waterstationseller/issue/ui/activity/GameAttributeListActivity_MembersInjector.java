/*
 * Dagger members injector for the activity: it holds a presenter provider, and injectMembers takes
 * one presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter to fill
 * mPresenter.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.GameAttributeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameAttributeListActivity_MembersInjector implements MembersInjector<GameAttributeListActivity> {
  private final Provider<GameAttributeListPresenter> mPresenterProvider;

  public GameAttributeListActivity_MembersInjector(
      Provider<GameAttributeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameAttributeListActivity> create(
      Provider<GameAttributeListPresenter> mPresenterProvider) {
    return new GameAttributeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameAttributeListActivity instance) {
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
