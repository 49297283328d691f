/*
 * Supplies ZuHaoFragmentFragment's presenter. The injector keeps a
 * Provider<ZuHaoFragmentPresenter>, and each injectMembers call takes one presenter from it and
 * sets it on the fragment through BaseFragment_MembersInjector.injectMPresenter. create wraps the
 * constructor.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.ZuHaoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZuHaoFragmentFragment_MembersInjector implements MembersInjector<ZuHaoFragmentFragment> {
  private final Provider<ZuHaoFragmentPresenter> mPresenterProvider;

  public ZuHaoFragmentFragment_MembersInjector(Provider<ZuHaoFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZuHaoFragmentFragment> create(
      Provider<ZuHaoFragmentPresenter> mPresenterProvider) {
    return new ZuHaoFragmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZuHaoFragmentFragment instance) {
    // The presenter is fetched at injection time, not held by the injector, so each injection asks
    // the provider again.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
