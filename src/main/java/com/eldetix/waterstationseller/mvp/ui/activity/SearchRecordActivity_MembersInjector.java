/*
 * Dagger members injector for SearchRecordActivity. It takes the presenter from its Provider and
 * sets it on the activity through the base activity's presenter field injector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecordActivity_MembersInjector
    implements MembersInjector<SearchRecordActivity> {
  private final Provider<SearchRecordPresenter> mPresenterProvider;

  public SearchRecordActivity_MembersInjector(Provider<SearchRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchRecordActivity> create(
      Provider<SearchRecordPresenter> mPresenterProvider) {
    return new SearchRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchRecordActivity instance) {
    // Calls get() each time a member is injected, so whether the presenter is shared depends on
    // how the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
