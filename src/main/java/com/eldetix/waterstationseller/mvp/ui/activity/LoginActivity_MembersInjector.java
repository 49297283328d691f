/*
 * Gives a LoginActivity its presenter, EquipmentUtils, CountDownUtils and AppManager through
 * Dagger's MembersInjector contract. The four providers are fixed at construction. Each
 * injectMembers call draws one value from every provider and writes it into the activity. The
 * static inject methods assign one field at a time for a caller that already has both the instance
 * and the value.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.ui.presenter.LoginPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginActivity_MembersInjector(
        mPresenterProvider, equipmentUtilsProvider, mCountDownUtilsProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is handed to the base activity's injector, while the other three fields are
    // written directly, so they must stay accessible from this package. Whether each get builds a
    // new object or returns a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.equipmentUtils = equipmentUtilsProvider.get();
    instance.mCountDownUtils = mCountDownUtilsProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Assigns equipmentUtils alone and leaves the other injected fields as they are.
   */
  public static void injectEquipmentUtils(
      LoginActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }

  public static void injectMCountDownUtils(
      LoginActivity instance, CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }

  public static void injectAppManager(
      LoginActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
