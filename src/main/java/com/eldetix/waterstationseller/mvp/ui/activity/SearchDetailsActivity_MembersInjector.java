/*
 * Dagger members injector for SearchDetailsActivity. It stores a single presenter provider and, on
 * each injectMembers call, fetches a presenter and assigns it through the base activity's
 * injector.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.SearchDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDetailsActivity_MembersInjector
    implements MembersInjector<SearchDetailsActivity> {
  private final Provider<SearchDetailsPresenter> mPresenterProvider;

  public SearchDetailsActivity_MembersInjector(Provider<SearchDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDetailsActivity> create(
      Provider<SearchDetailsPresenter> mPresenterProvider) {
    return new SearchDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDetailsActivity instance) {
    // The presenter field is declared in the base activity, so its injector performs the
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
