/*
 * Puts a presenter into a LeaseFrgmentFragment. It keeps the provider given to create or the
 * constructor, and each injectMembers call takes one presenter from it and stores it on the
 * fragment through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.LeaseFrgmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LeaseFrgmentFragment_MembersInjector implements MembersInjector<LeaseFrgmentFragment> {
  /**
   * Kept for the life of this injector and read on each injection.
   */
  private final Provider<LeaseFrgmentPresenter> mPresenterProvider;

  public LeaseFrgmentFragment_MembersInjector(Provider<LeaseFrgmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaseFrgmentFragment> create(Provider<LeaseFrgmentPresenter> mPresenterProvider) {
    return new LeaseFrgmentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LeaseFrgmentFragment instance) {
    // A new get() is made per call, so the provider's scope decides whether instances are shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
