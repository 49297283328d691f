/*
 * Fills in the dependencies of a RechargeActivity after the activity exists. injectMembers takes
 * one presenter and one EquipmentUtils from the two providers stored at construction or through
 * create, and writes both into the activity. The presenter goes through the base-activity
 * injector, which sets the field the base class holds. The equipment helper is assigned straight
 * to the activity's own equipmentUtils field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.RechargePresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mPresenterProvider;

  private final Provider<com.eldetix.waterstationseller.utils.EquipmentUtils> equipmentUtilsProvider;

  public RechargeActivity_MembersInjector(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<com.eldetix.waterstationseller.utils.EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> mPresenterProvider,
      Provider<com.eldetix.waterstationseller.utils.EquipmentUtils> equipmentUtilsProvider) {
    return new RechargeActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The provider is asked again on each injection, so its binding decides whether the activity
    // gets a shared helper or a new one.
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
  }

  /**
   * This is static so it can also be called for an activity without this injector object, and it
   * touches only equipmentUtils.
   */
  public static void injectEquipmentUtils(
      RechargeActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
