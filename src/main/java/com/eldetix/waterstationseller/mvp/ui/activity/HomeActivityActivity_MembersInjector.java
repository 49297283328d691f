/*
 * Gives a HomeActivityActivity its presenter, AppManager and EquipmentUtils through Dagger's
 * MembersInjector contract. The three providers are fixed at construction. Each injectMembers call
 * asks every provider for a value and writes it into the activity. The static inject methods set a
 * single field for a caller that already holds the value.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.AppManager;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.HomeActivityPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityActivity_MembersInjector implements MembersInjector<HomeActivityActivity> {
  private final Provider<HomeActivityPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  public HomeActivityActivity_MembersInjector(
      Provider<HomeActivityPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<HomeActivityActivity> create(
      Provider<HomeActivityPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    return new HomeActivityActivity_MembersInjector(
        mPresenterProvider, appManagerProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivityActivity instance) {
    // The presenter goes through the base activity's injector, while appManager and equipmentUtils
    // are assigned directly, so those two fields must stay accessible from this package.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.appManager = appManagerProvider.get();
    instance.equipmentUtils = equipmentUtilsProvider.get();
  }

  /**
   * Assigns only appManager and leaves the presenter and equipmentUtils as they are.
   */
  public static void injectAppManager(
      HomeActivityActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectEquipmentUtils(
      HomeActivityActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
