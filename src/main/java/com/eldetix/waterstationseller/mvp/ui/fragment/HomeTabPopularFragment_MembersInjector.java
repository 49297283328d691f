/*
 * Puts a presenter into a HomeTabPopularFragment. The provider given at construction is held, and
 * each injectMembers call takes one presenter from it and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabPopularPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeTabPopularFragment_MembersInjector implements MembersInjector<HomeTabPopularFragment> {
  /**
   * Held for the injector's lifetime and read once per injection.
   */
  private final Provider<HomeTabPopularPresenter> mPresenterProvider;

  public HomeTabPopularFragment_MembersInjector(
      Provider<HomeTabPopularPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabPopularFragment> create(
      Provider<HomeTabPopularPresenter> mPresenterProvider) {
    return new HomeTabPopularFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabPopularFragment instance) {
    // Each call takes a new get(), so the provider's scope decides whether the presenter is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
