/*
 * Supplies MovieFragment's presenter. The injector holds a Provider<MoviePresenter>; injectMembers
 * takes one presenter from it and writes it into the fragment through
 * BaseFragment_MembersInjector.injectMPresenter. create is a static shortcut for the constructor.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.MoviePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieFragment_MembersInjector implements MembersInjector<MovieFragment> {
  private final Provider<MoviePresenter> mPresenterProvider;

  public MovieFragment_MembersInjector(Provider<MoviePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MovieFragment> create(
      Provider<MoviePresenter> mPresenterProvider) {
    return new MovieFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MovieFragment instance) {
    // The provider is consulted on each injection, so the fragment gets whatever instance its
    // scope yields at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
