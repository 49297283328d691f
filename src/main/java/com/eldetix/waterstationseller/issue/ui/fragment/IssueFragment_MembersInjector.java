/*
 * Injects the presenter into an IssueFragment. Each injectMembers call takes a presenter from the
 * held Provider and passes it, together with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create is a static factory with the same effect
 * as the constructor.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueFragment_MembersInjector implements MembersInjector<IssueFragment> {
  private final Provider<IssuePresenter> mPresenterProvider;

  public IssueFragment_MembersInjector(Provider<IssuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueFragment> create(
      Provider<IssuePresenter> mPresenterProvider) {
    return new IssueFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
