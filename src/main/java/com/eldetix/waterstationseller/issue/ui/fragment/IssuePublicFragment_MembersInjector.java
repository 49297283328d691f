/*
 * Gives an IssuePublicFragment its presenter through Dagger by taking one from the provider and
 * storing it in the inherited mPresenter field via BaseFragment_MembersInjector. Each
 * injectMembers call asks the provider again, so whether fragments share a presenter depends on
 * the provider's scope.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePublicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssuePublicFragment_MembersInjector implements MembersInjector<IssuePublicFragment> {
  private final Provider<IssuePublicPresenter> mPresenterProvider;

  public IssuePublicFragment_MembersInjector(Provider<IssuePublicPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssuePublicFragment> create(
      Provider<IssuePublicPresenter> mPresenterProvider) {
    return new IssuePublicFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssuePublicFragment instance) {
    // mPresenter is declared in the base fragment, so its injector helper does the field write.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
