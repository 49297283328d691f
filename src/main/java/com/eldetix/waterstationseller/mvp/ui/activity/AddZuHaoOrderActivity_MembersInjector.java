/*
 * Dagger members injector for AddZuHaoOrderActivity that fills two fields after the activity
 * already exists. injectMembers pulls a value from each provider at injection time. It sets the
 * presenter through the base activity's injector and sets equipmentUtils directly.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.ui.presenter.AddZuHaoOrderPresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddZuHaoOrderActivity_MembersInjector
    implements MembersInjector<AddZuHaoOrderActivity> {
  private final Provider<AddZuHaoOrderPresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  public AddZuHaoOrderActivity_MembersInjector(
      Provider<AddZuHaoOrderPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
  }

  public static MembersInjector<AddZuHaoOrderActivity> create(
      Provider<AddZuHaoOrderPresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider) {
    return new AddZuHaoOrderActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider);
  }

  @Override
  public void injectMembers(AddZuHaoOrderActivity instance) {
    // The presenter is injected first, then equipmentUtils; each provider's get() runs now, not
    // when the injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
  }

  /**
   * Static so that component code can set the field without an injector instance; it writes the
   * activity's package-visible field directly.
   */
  public static void injectEquipmentUtils(
      AddZuHaoOrderActivity instance, EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }
}
