/*
 * Dagger members injector that fills a TeenagersSwitchActivity's presenter and its equipmentUtils
 * field. injectMembers calls get() on both providers each time it runs, so sharing of instances
 * across injections is decided by whoever built those providers. The static create method and the
 * constructor are the same entry point.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.TeenagersSwitchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersSwitchActivity_MembersInjector implements MembersInjector<TeenagersSwitchActivity> {
  private final Provider<TeenagersSwitchPresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  public TeenagersSwitchActivity_MembersInjector(
      Provider<TeenagersSwitchPresenter> mPresenterProvider, Provider<EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<TeenagersSwitchActivity> create(
      Provider<TeenagersSwitchPresenter> mPresenterProvider, Provider<EquipmentUtils> equipmentUtilsProvider) {
    return new TeenagersSwitchActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(TeenagersSwitchActivity instance) {
    // The presenter goes through the base activity's injector helper; equipmentUtils is a field of
    // this activity and is assigned directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    instance.equipmentUtils = equipmentUtilsProvider.get();
  }

  /**
   * Sets equipmentUtils alone, without resolving or touching the presenter.
   */
  public static void injectEquipmentUtils(TeenagersSwitchActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
