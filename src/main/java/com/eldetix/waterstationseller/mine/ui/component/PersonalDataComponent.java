package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.PersonalDataActivity;
import com.eldetix.waterstationseller.mine.ui.module.PersonalDataModule;

import common.AppComponent;

import dagger.Component;

/**
 * 个人资料
 * <p>
 * Activity-scoped; takes its base objects from AppComponent and its bindings from
 * PersonalDataModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalDataModule.class)
public interface PersonalDataComponent {
    void inject(PersonalDataActivity activity);
}
