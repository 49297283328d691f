/*
 * Dagger members injector that fills a ChangePhoneActivity's presenter and countdown helper from
 * two providers.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mine.ui.presenter.ChangePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {
  /**
   * Providers are held rather than instances, so values are fetched only when injectMembers runs.
   */
  private final Provider<ChangePhonePresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public ChangePhoneActivity_MembersInjector(
      Provider<ChangePhonePresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<ChangePhoneActivity> create(
      Provider<ChangePhonePresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new ChangePhoneActivity_MembersInjector(mPresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(ChangePhoneActivity instance) {
    // The presenter goes through the base activity's injector because that field belongs to the
    // superclass. Each call asks the providers again, so whether instances are shared depends on
    // their scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  /**
   * Assigns the field directly, which requires mCountDownUtils to stay non-private and in this
   * package.
   */
  public static void injectMCountDownUtils(
      ChangePhoneActivity instance, CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
