/*
 * Fills BaseFragment's presenter field for Dagger. Each injectMembers call asks the provider for
 * one presenter and passes it to the static injectMPresenter, which other code can also call with
 * a presenter it already has.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends Presenter>
    implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends Presenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
