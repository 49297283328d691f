/*
 * Injects an EditIssueActivity's presenter: the provider given to the constructor or create is
 * kept, and each injectMembers call takes one EditIssuePresenter from it and passes it with the
 * activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.EditIssuePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIssueActivity_MembersInjector implements MembersInjector<EditIssueActivity> {
  private final Provider<EditIssuePresenter> mPresenterProvider;

  public EditIssueActivity_MembersInjector(Provider<EditIssuePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditIssueActivity> create(
      Provider<EditIssuePresenter> mPresenterProvider) {
    return new EditIssueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditIssueActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
