/*
 * Dagger members injector for RegisterActivity. It keeps three providers and, in injectMembers,
 * takes one instance from each. The presenter goes through the base activity's injector, and the
 * two utilities are written straight into RegisterActivity's fields.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.ui.presenter.RegisterPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  /**
   * The providers are only stored here; get() is not called until injectMembers.
   */
  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    return new RegisterActivity_MembersInjector(
        mPresenterProvider, mCountDownUtilsProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // mPresenter is declared in the base activity, so its own injector sets it before the two
    // fields declared in RegisterActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the field in RegisterActivity must stay visible within this
   * package.
   */
  public static void injectMCountDownUtils(
      RegisterActivity instance, CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }

  public static void injectEquipmentUtils(
      RegisterActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
