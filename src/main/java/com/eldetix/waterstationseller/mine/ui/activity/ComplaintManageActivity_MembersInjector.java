package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintManageActivity_MembersInjector
    implements MembersInjector<ComplaintManageActivity> {
  private final Provider<ComplaintManagePresenter> mPresenterProvider;

  /**
   * Holds the provider used to supply the presenter each time members are injected.
   */
  public ComplaintManageActivity_MembersInjector(
      Provider<ComplaintManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintManageActivity> create(
      Provider<ComplaintManagePresenter> mPresenterProvider) {
    return new ComplaintManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintManageActivity instance) {
    // get() is called once per injection; scope decides whether the presenter is new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
