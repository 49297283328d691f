/*
 * Fills the injected fields of a BackPasswordActivity from two providers. The presenter goes
 * through the shared base-activity injector, and the countdown helper is written straight into the
 * activity's mCountDownUtils field. Each injectMembers call calls get() on both providers once,
 * presenter first, so the activity receives whatever instances the providers supply at that
 * moment.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.ui.presenter.BackPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackPasswordActivity_MembersInjector implements MembersInjector<BackPasswordActivity> {
  private final Provider<BackPasswordPresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public BackPasswordActivity_MembersInjector(Provider<BackPasswordPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<BackPasswordActivity> create(
      Provider<BackPasswordPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new BackPasswordActivity_MembersInjector(mPresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(BackPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  // Assigns the field directly, so mCountDownUtils must stay visible to this package for the
  // assignment to compile.
  public static void injectMCountDownUtils(BackPasswordActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
