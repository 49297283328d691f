/*
 * Fills LoginVerifiActivity's injectable fields from three providers. injectMembers takes one
 * value from each provider per call and sets them in order: the presenter through the base
 * activity's helper, then equipmentUtils, then mCountDownUtils. The static inject methods write
 * the activity's fields directly, so those fields must stay non-private and in this package.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginVerifiPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginVerifiActivity_MembersInjector implements MembersInjector<LoginVerifiActivity> {
  private final Provider<LoginVerifiPresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public LoginVerifiActivity_MembersInjector(Provider<LoginVerifiPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  // Static factory that gives the same result as calling the constructor with these providers.
  public static MembersInjector<LoginVerifiActivity> create(
      Provider<LoginVerifiPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new LoginVerifiActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(LoginVerifiActivity instance) {
    // Each get() is called once per injection, so whether instances are shared depends on how each
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  public static void injectEquipmentUtils(LoginVerifiActivity instance,
      EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }

  public static void injectMCountDownUtils(LoginVerifiActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
