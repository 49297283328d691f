package com.eldetix.waterstationseller.mvp.ui.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.ui.fragment.HomeFragmentFragment;
import com.eldetix.waterstationseller.mvp.ui.module.HomeFragmentModule;

import common.AppComponent;

import dagger.Component;

/**
 * 本文件为 Dagger2 的部分注入器，使用 @{@link ActivityScope} 和 @{@link Component} 标注
 * 声明使用 @{@link HomeFragmentModule} 为当前注入器提供所需要的类或对象
 * 声明依赖于 {@link AppComponent} 提供的基础类或对象
 * 声明将 {@link HomeFragmentFragment} 注入到自身的注入器中，Dagger 注入器的命名规范为 注入目标类 加 Component 为后缀
 *
 *
 * {@link Component}, 顾名思意，就是拿来标记一个接口，告诉 Dagger2，dependencies = AppComponent.class 去依赖 AppComponent 这个接口,
 * 再告诉他，moudles = HomeFragmentModule.class 去拿来对应的 moudles 类作为入参来构造器组的实现类。
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeFragmentModule.class)
public interface HomeFragmentComponent {
    /**
     * The target is a fragment, yet the scope is ActivityScope. Scoped bindings are cached per
     * component object, whatever holds that object.
     */
    void inject(HomeFragmentFragment fragment);
}
