package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.PersonalAccountAuditActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.PersonalAccountAuditFragment;
import com.eldetix.waterstationseller.mine.ui.module.PersonalAccountAuditModule;

import common.AppComponent;

import dagger.Component;

/**
 * 个人账号（审核）
 * <p>
 * The activity and its fragment share this component type. Activity-scoped; takes its base
 * objects from AppComponent and its bindings from PersonalAccountAuditModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalAccountAuditModule.class)
public interface PersonalAccountAuditComponent {
    void inject(PersonalAccountAuditActivity activity);

    void inject(PersonalAccountAuditFragment fragment);
}
