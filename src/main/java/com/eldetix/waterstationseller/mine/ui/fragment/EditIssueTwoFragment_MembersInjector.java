/*
 * Fills the presenter of EditIssueTwoFragment: the constructor or create stores a Provider, and
 * each injectMembers call takes a presenter from it and hands it to the base fragment injector,
 * which sets the fragment's presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueTwoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIssueTwoFragment_MembersInjector implements MembersInjector<EditIssueTwoFragment> {
  private final Provider<EditIssueTwoPresenter> mPresenterProvider;

  public EditIssueTwoFragment_MembersInjector(Provider<EditIssueTwoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditIssueTwoFragment> create(
      Provider<EditIssueTwoPresenter> mPresenterProvider) {
    return new EditIssueTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditIssueTwoFragment instance) {
    // Calls get on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
