/*
 * Dagger members injector for BuyernumsActivity. It keeps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's injector,
 * which sets mPresenter on the given activity instance.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BuyernumsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyernumsActivity_MembersInjector implements MembersInjector<BuyernumsActivity> {
  private final Provider<BuyernumsPresenter> mPresenterProvider;

  public BuyernumsActivity_MembersInjector(Provider<BuyernumsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyernumsActivity> create(
      Provider<BuyernumsPresenter> mPresenterProvider) {
    return new BuyernumsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyernumsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
