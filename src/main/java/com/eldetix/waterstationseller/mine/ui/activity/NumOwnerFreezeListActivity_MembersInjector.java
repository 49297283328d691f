/*
 * Dagger members injector that gives NumOwnerFreezeListActivity its presenter by passing one from
 * a Provider to the base activity's mPresenter injector.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.NumOwnerFreezeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NumOwnerFreezeListActivity_MembersInjector
    implements MembersInjector<NumOwnerFreezeListActivity> {
  private final Provider<NumOwnerFreezeListPresenter> mPresenterProvider;

  public NumOwnerFreezeListActivity_MembersInjector(Provider<NumOwnerFreezeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that Dagger's generated component uses in place of the constructor.
   */
  public static MembersInjector<NumOwnerFreezeListActivity> create(Provider<NumOwnerFreezeListPresenter> mPresenterProvider) {
    return new NumOwnerFreezeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NumOwnerFreezeListActivity instance) {
    // Each call takes a presenter from the provider; whether it is a fresh instance depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
