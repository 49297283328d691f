/*
 * Dagger members injector for GameDetailsActivity. It stores a Provider of GameDetailsPresenter
 * and, in injectMembers, sets the activity's base-class presenter field to one presenter taken
 * from that provider, using BaseActivity_MembersInjector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.GameDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameDetailsActivity_MembersInjector implements MembersInjector<GameDetailsActivity> {
  private final Provider<GameDetailsPresenter> mPresenterProvider;

  public GameDetailsActivity_MembersInjector(Provider<GameDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GameDetailsActivity> create(
      Provider<GameDetailsPresenter> mPresenterProvider) {
    return new GameDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GameDetailsActivity instance) {
    // Calls get() each time it injects, so the presenter that is stored depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
