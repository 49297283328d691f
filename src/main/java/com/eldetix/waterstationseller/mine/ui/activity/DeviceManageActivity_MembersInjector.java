/*
 * Injects DeviceManageActivity's dependencies: the presenter goes in through the base-activity
 * injector, and the EquipmentUtils instance goes into the activity's field. It holds one Provider
 * for each and pulls a fresh value from it on every injectMembers call.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.DeviceManagePresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceManageActivity_MembersInjector implements MembersInjector<DeviceManageActivity> {
  private final Provider<DeviceManagePresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  public DeviceManageActivity_MembersInjector(
      Provider<DeviceManagePresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<DeviceManageActivity> create(
      Provider<DeviceManagePresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    return new DeviceManageActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(DeviceManageActivity instance) {
    // The presenter is injected first and equipmentUtils second. Both are set before initData
    // reads equipmentUtils.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
  }

  /**
   * Assigns the package-private equipmentUtils field directly, which is why this injector lives in
   * the activity's package.
   */
  public static void injectEquipmentUtils(
      DeviceManageActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
