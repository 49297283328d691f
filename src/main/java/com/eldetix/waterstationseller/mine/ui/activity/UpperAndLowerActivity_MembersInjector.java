/*
 * Dagger members injector for UpperAndLowerActivity: it holds a presenter provider and, when asked
 * to inject an activity, takes a presenter from it and hands it to the base activity's injector to
 * set the presenter field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.UpperAndLowerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpperAndLowerActivity_MembersInjector implements MembersInjector<UpperAndLowerActivity> {
  private final Provider<UpperAndLowerPresenter> mPresenterProvider;

  public UpperAndLowerActivity_MembersInjector(Provider<UpperAndLowerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpperAndLowerActivity> create(
      Provider<UpperAndLowerPresenter> mPresenterProvider) {
    return new UpperAndLowerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpperAndLowerActivity instance) {
    // Calls get() once for each injected instance; whether that yields a new or shared presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
