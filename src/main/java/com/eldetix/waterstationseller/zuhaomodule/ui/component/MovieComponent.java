/*
 * Dagger component that combines AppComponent's bindings with MovieModule and injects them into a
 * MovieFragment. ActivityScope bindings are shared per component instance.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.zuhaomodule.ui.fragment.MovieFragment;
import com.eldetix.waterstationseller.zuhaomodule.ui.module.MovieModule;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MovieModule.class)
public interface MovieComponent {
    void inject(MovieFragment fragment);
}
