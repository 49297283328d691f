/*
 * Puts a presenter into a HomeTabMobileGamesFragment. The constructor or create keeps the given
 * provider, and each injectMembers call takes one presenter from it and stores it on the fragment
 * through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMobileGamesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeTabMobileGamesFragment_MembersInjector implements MembersInjector<HomeTabMobileGamesFragment> {
  /**
   * Read once per injection and never reassigned.
   */
  private final Provider<HomeTabMobileGamesPresenter> mPresenterProvider;

  public HomeTabMobileGamesFragment_MembersInjector(
      Provider<HomeTabMobileGamesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabMobileGamesFragment> create(
      Provider<HomeTabMobileGamesPresenter> mPresenterProvider) {
    return new HomeTabMobileGamesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabMobileGamesFragment instance) {
    // Each call takes a fresh get(), so re-injecting the same fragment may replace its presenter,
    // depending on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
