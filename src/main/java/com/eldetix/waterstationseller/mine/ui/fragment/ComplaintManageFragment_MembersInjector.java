/*
 * Dagger members injector for the complaint fragment: it holds a presenter provider and, for each
 * injectMembers call, takes a presenter from it and stores it as the fragment's mPresenter through
 * the base fragment's injector.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintManageFragment_MembersInjector implements MembersInjector<ComplaintManageFragment> {
  private final Provider<ComplaintManagePresenter> mPresenterProvider;

  public ComplaintManageFragment_MembersInjector(
      Provider<ComplaintManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintManageFragment> create(
      Provider<ComplaintManagePresenter> mPresenterProvider) {
    return new ComplaintManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintManageFragment instance) {
    // One get per injection; whether the presenter is new or shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
