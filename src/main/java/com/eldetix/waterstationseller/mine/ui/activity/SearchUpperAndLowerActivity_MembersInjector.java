/*
 * Dagger members injector for the goods list activity. Each `injectMembers` call fetches a
 * presenter from the provider and hands it to the base activity's injector, which assigns it to
 * the instance. `create` wraps the provider for the component.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.SearchUpperAndLowerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUpperAndLowerActivity_MembersInjector implements MembersInjector<SearchUpperAndLowerActivity> {
  private final Provider<SearchUpperAndLowerPresenter> mPresenterProvider;

  public SearchUpperAndLowerActivity_MembersInjector(Provider<SearchUpperAndLowerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchUpperAndLowerActivity> create(Provider<SearchUpperAndLowerPresenter> mPresenterProvider) {
    return new SearchUpperAndLowerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchUpperAndLowerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
