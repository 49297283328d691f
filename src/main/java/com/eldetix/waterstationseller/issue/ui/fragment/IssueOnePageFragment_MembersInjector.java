/*
 * Dagger injector that gives the fragment its presenter: each injectMembers call asks the provider
 * for a presenter and passes it to the base fragment's injector.
 */
package com.eldetix.waterstationseller.issue.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.IssueOnePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueOnePageFragment_MembersInjector implements MembersInjector<IssueOnePageFragment> {
  private final Provider<IssueOnePagePresenter> mPresenterProvider;

  public IssueOnePageFragment_MembersInjector(Provider<IssueOnePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueOnePageFragment> create(
      Provider<IssueOnePagePresenter> mPresenterProvider) {
    return new IssueOnePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueOnePageFragment instance) {
    // Dagger runs this from the component's inject(this) call in setupFragmentComponent, which
    // sets mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
