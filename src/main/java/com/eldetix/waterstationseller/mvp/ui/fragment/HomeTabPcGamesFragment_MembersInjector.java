/*
 * Puts a presenter into a HomeTabPcGamesFragment. The provider given to the constructor or create
 * is kept, and each injectMembers call takes one presenter from it and stores it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabPcGamesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeTabPcGamesFragment_MembersInjector implements MembersInjector<HomeTabPcGamesFragment> {
  /**
   * Fixed at construction and read on every injection.
   */
  private final Provider<HomeTabPcGamesPresenter> mPresenterProvider;

  public HomeTabPcGamesFragment_MembersInjector(
      Provider<HomeTabPcGamesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabPcGamesFragment> create(
      Provider<HomeTabPcGamesPresenter> mPresenterProvider) {
    return new HomeTabPcGamesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabPcGamesFragment instance) {
    // A fresh get() runs on each call, so the provider's scope decides whether an instance is
    // reused.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
