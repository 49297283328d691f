/*
 * Injects a presenter into the fragment: it keeps the presenter provider, and injectMembers takes
 * a presenter from it and passes it to the base fragment injector, which sets mPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpperAndLowerFragment_MembersInjector implements MembersInjector<UpperAndLowerFragment> {
  private final Provider<UpperAndLowerPresenter> mPresenterProvider;

  public UpperAndLowerFragment_MembersInjector(
      Provider<UpperAndLowerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpperAndLowerFragment> create(
      Provider<UpperAndLowerPresenter> mPresenterProvider) {
    return new UpperAndLowerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpperAndLowerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
