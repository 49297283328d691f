/*
 * Dagger members injector that gives NumOwnerCollectionActivity its presenter by passing one from
 * a Provider to the base activity's mPresenter injector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NumOwnerCollectionActivity_MembersInjector
    implements MembersInjector<NumOwnerCollectionActivity> {
  private final Provider<NumOwnerCollectionPresenter> mPresenterProvider;

  public NumOwnerCollectionActivity_MembersInjector(Provider<NumOwnerCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that Dagger's generated component uses in place of the constructor.
   */
  public static MembersInjector<NumOwnerCollectionActivity> create(Provider<NumOwnerCollectionPresenter> mPresenterProvider) {
    return new NumOwnerCollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NumOwnerCollectionActivity instance) {
    // Each call takes a presenter from the provider; whether it is a fresh instance depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
