/*
 * Fills the presenter of EditIssueOneFragment: the constructor or create stores a Provider, and
 * each injectMembers call takes a presenter from it and hands it to the base fragment injector,
 * which sets the fragment's presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssueOnePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIssueOneFragment_MembersInjector implements MembersInjector<EditIssueOneFragment> {
  private final Provider<EditIssueOnePresenter> mPresenterProvider;

  public EditIssueOneFragment_MembersInjector(Provider<EditIssueOnePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditIssueOneFragment> create(
      Provider<EditIssueOnePresenter> mPresenterProvider) {
    return new EditIssueOneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditIssueOneFragment instance) {
    // Calls get on every injection, so the provider's scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
