/*
 * Puts OpenUpgradeActivity's dependencies into it. injectMembers takes one presenter and one
 * CountDownUtils from their providers. The presenter goes in first, through
 * BaseActivity_MembersInjector, and the countdown helper is then written straight into the
 * package-visible mCountDownUtils field. create is the static factory that pairs the two
 * providers.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mine.ui.presenter.OpenUpgradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenUpgradeActivity_MembersInjector implements MembersInjector<OpenUpgradeActivity> {
  private final Provider<OpenUpgradePresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public OpenUpgradeActivity_MembersInjector(Provider<OpenUpgradePresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<OpenUpgradeActivity> create(
      Provider<OpenUpgradePresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new OpenUpgradeActivity_MembersInjector(mPresenterProvider, mCountDownUtilsProvider);
}

  @Override
  public void injectMembers(OpenUpgradeActivity instance) {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  // Static, so the field can be set without an injector instance.
  public static void injectMCountDownUtils(OpenUpgradeActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
