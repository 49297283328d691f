/*
 * Injects an ExamineRefundActivity's presenter: the provider given to the constructor or create is
 * kept, and each injectMembers call takes one ExamineRefundPresenter from it and passes it with
 * the activity to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ExamineRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamineRefundActivity_MembersInjector implements MembersInjector<ExamineRefundActivity> {
  private final Provider<ExamineRefundPresenter> mPresenterProvider;

  public ExamineRefundActivity_MembersInjector(Provider<ExamineRefundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamineRefundActivity> create(
      Provider<ExamineRefundPresenter> mPresenterProvider) {
    return new ExamineRefundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamineRefundActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
