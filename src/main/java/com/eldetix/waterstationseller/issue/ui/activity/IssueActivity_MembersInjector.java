/*
 * Dagger members injector for IssueActivity. It holds an IssuePresenter provider, and on each
 * injection it asks that provider for a presenter and passes it to the base-activity injector,
 * which stores it in the activity.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.issue.ui.presenter.IssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IssueActivity_MembersInjector implements MembersInjector<IssueActivity> {
  private final Provider<IssuePresenter> mPresenterProvider;

  public IssueActivity_MembersInjector(Provider<IssuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IssueActivity> create(Provider<IssuePresenter> mPresenterProvider) {
    return new IssueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IssueActivity instance) {
    // Whether get() returns a new or a shared presenter depends on the scope that the component
    // gives this provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
