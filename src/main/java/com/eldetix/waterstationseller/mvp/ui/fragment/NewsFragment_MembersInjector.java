/*
 * Dagger member injector for NewsFragment: it holds a NewsPresenter provider and, on each
 * injectMembers call, takes a presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> mPresenterProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // get() is called once per injection; the provider decides whether the same presenter is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
