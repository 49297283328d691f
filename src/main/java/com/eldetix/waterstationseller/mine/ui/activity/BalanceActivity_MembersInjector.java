/*
 * Injects two dependencies into a BalanceActivity: its presenter and an EquipmentUtils helper.
 * Each is held as a provider. injectMembers fetches one instance from each provider, in order: it
 * sets the presenter through the base-activity injector, then writes equipmentUtils directly into
 * the activity's field.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mine.ui.presenter.BalancePresenter;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
    private final Provider<BalancePresenter> mPresenterProvider;
    private final Provider<EquipmentUtils> equipmentUtilsProvider;

    public BalanceActivity_MembersInjector(Provider<BalancePresenter> mPresenterProvider, Provider<EquipmentUtils> equipmentUtilsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.equipmentUtilsProvider = equipmentUtilsProvider;
    }

    public static MembersInjector<BalanceActivity> create(Provider<BalancePresenter> mPresenterProvider, Provider<EquipmentUtils> equipmentUtilsProvider) {
        return new BalanceActivity_MembersInjector(mPresenterProvider, equipmentUtilsProvider);
    }

    @Override
    public void injectMembers(BalanceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectEquipmentUtils(instance, equipmentUtilsProvider.get());
    }

    /**
     * Writes the package-visible field directly, so the field must not become private while this
     * injector sets it.
     */
    public static void injectEquipmentUtils(BalanceActivity instance, EquipmentUtils equipmentUtils) {
        instance.equipmentUtils = equipmentUtils;
    }
}
