/*
 * Fills the three injected fields of a BindingPhoneActivity from their providers. The presenter is
 * set through the shared base-activity injector, while the device helper and the countdown helper
 * are assigned directly to the activity's equipmentUtils and mCountDownUtils fields by the two
 * static methods. Each injectMembers call calls get() once on each provider, in the order
 * presenter, equipment helper, countdown helper. The static methods can also be called on their
 * own to set a single field.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.global.CountDownUtils;
import com.eldetix.waterstationseller.mvp.ui.presenter.BindingPhonePresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingPhoneActivity_MembersInjector implements MembersInjector<BindingPhoneActivity> {
  private final Provider<BindingPhonePresenter> mPresenterProvider;

  private final Provider<EquipmentUtils> equipmentUtilsProvider;

  private final Provider<CountDownUtils> mCountDownUtilsProvider;

  public BindingPhoneActivity_MembersInjector(Provider<BindingPhonePresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.equipmentUtilsProvider = equipmentUtilsProvider;
    this.mCountDownUtilsProvider = mCountDownUtilsProvider;
  }

  public static MembersInjector<BindingPhoneActivity> create(
      Provider<BindingPhonePresenter> mPresenterProvider,
      Provider<EquipmentUtils> equipmentUtilsProvider,
      Provider<CountDownUtils> mCountDownUtilsProvider) {
    return new BindingPhoneActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider, mCountDownUtilsProvider);
  }

  @Override
  public void injectMembers(BindingPhoneActivity instance) {
    // All three fields are set here, before the activity's click handlers or countdown can read
    // equipmentUtils or mCountDownUtils.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectEquipmentUtils(instance, equipmentUtilsProvider.get());
    injectMCountDownUtils(instance, mCountDownUtilsProvider.get());
  }

  // The direct assignment needs equipmentUtils to stay visible to this package.
  public static void injectEquipmentUtils(BindingPhoneActivity instance,
      EquipmentUtils equipmentUtils) {
    instance.equipmentUtils = equipmentUtils;
  }

  public static void injectMCountDownUtils(BindingPhoneActivity instance,
      CountDownUtils mCountDownUtils) {
    instance.mCountDownUtils = mCountDownUtils;
  }
}
