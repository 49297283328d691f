/*
 * Dagger component that builds account-manager bindings from AccountManagerModule and from objects
 * exported by AppComponent. It can inject both the activity and the fragment.
 */
package com.eldetix.waterstationseller.mine.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.fragment.AccountManagerFragment;
import com.eldetix.waterstationseller.mine.ui.module.AccountManagerModule;

import common.AppComponent;

import dagger.Component;

/**
 * 管理员管理
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AccountManagerModule.class)
public interface AccountManagerComponent {
    void inject(AccountManagerActivity activity);

    /**
     * An activity and a fragment injected by one component instance receive the same presenter
     * object.
     */
    void inject(AccountManagerFragment fragment);
}
