/*
 * Puts a presenter into a HomeTabMoviesFragment. It holds the provider given at construction, and
 * on each injectMembers call it takes one presenter and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeTabMoviesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeTabMoviesFragment_MembersInjector implements MembersInjector<HomeTabMoviesFragment> {
  /**
   * Kept for the life of this injector and read on every injection.
   */
  private final Provider<HomeTabMoviesPresenter> mPresenterProvider;

  public HomeTabMoviesFragment_MembersInjector(
      Provider<HomeTabMoviesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTabMoviesFragment> create(
      Provider<HomeTabMoviesPresenter> mPresenterProvider) {
    return new HomeTabMoviesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTabMoviesFragment instance) {
    // A new get() is made per call, so whether fragments share one presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
