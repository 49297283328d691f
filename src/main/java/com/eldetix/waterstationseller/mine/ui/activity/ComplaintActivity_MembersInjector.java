/*
 * Dagger members injector that fills in a ComplaintActivity's presenter. It keeps a provider of
 * ComplaintPresenter, and on each injectMembers call it passes the activity and one presenter from
 * that provider to the base activity injector's injectMPresenter.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.ComplaintPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComplaintActivity_MembersInjector implements MembersInjector<ComplaintActivity> {
  private final Provider<ComplaintPresenter> mPresenterProvider;

  public ComplaintActivity_MembersInjector(Provider<ComplaintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ComplaintActivity> create(
      Provider<ComplaintPresenter> mPresenterProvider) {
    return new ComplaintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintActivity instance) {
    // Takes a value from the provider on every call; this class caches nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
