/*
 * Dagger members injector for BindManagerActivity. Each injectMembers call takes a value from both
 * providers. It hands the presenter to the base activity's injector and stores the countdown
 * helper in the activity's mCountDownUtils field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mine.ui.presenter.BindManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindManagerActivity_MembersInjector implements MembersInjector<BindManagerActivity> {
  private final Provider<BindManagerPresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public BindManagerActivity_MembersInjector(
      Provider<BindManagerPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<BindManagerActivity> create(
      Provider<BindManagerPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new BindManagerActivity_MembersInjector(mPresenterProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(BindManagerActivity instance) {
    // The base activity's injector sets the presenter first, and then the countdown helper is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  /**
   * Static, so a component can set the field directly. It assigns whatever it is given, null
   * included, with no check.
   */
  public static void injectMCountDownUtils(BindManagerActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
