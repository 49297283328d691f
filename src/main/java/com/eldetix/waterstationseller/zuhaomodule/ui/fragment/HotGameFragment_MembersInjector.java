/*
 * Supplies HotGameFragment's presenter. The injector keeps a Provider<HotGamePresenter>; each
 * injectMembers call takes one presenter from it and stores it in the fragment through
 * BaseFragment_MembersInjector.injectMPresenter. create and the constructor build the same
 * injector.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.zuhaomodule.ui.presenter.HotGamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotGameFragment_MembersInjector implements MembersInjector<HotGameFragment> {
  private final Provider<HotGamePresenter> mPresenterProvider;

  public HotGameFragment_MembersInjector(Provider<HotGamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HotGameFragment> create(
      Provider<HotGamePresenter> mPresenterProvider) {
    return new HotGameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HotGameFragment instance) {
    // get() runs once per injection; whether fragments share one presenter depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
