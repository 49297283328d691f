/*
 * Puts a presenter into a HomeFragmentFragment. The provider passed to create or to the
 * constructor is kept, and each injectMembers call takes one presenter from it and stores it on
 * the fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeFragmentFragment_MembersInjector implements MembersInjector<HomeFragmentFragment> {
  /**
   * Source of presenters; it is read once per injectMembers call and never replaced.
   */
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  public HomeFragmentFragment_MembersInjector(Provider<HomeFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragmentFragment> create(Provider<HomeFragmentPresenter> mPresenterProvider) {
    return new HomeFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragmentFragment instance) {
    // get() is called again on every injection, so the provider's scope decides whether two
    // fragments share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
