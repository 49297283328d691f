/*
 * Returns the TeenagersResetContract.View from TeenagersResetModule, null-checked on each get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersResetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TeenagersResetContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class TeenagersResetModule_ProvideTeenagersResetViewFactory implements Factory<TeenagersResetContract.View> {
  private final TeenagersResetModule module;

  /**
   * Stores the module only; nothing is requested until get().
   */
  public TeenagersResetModule_ProvideTeenagersResetViewFactory(TeenagersResetModule module) {
    this.module = module;
  }

  /**
   * The module is called on every get(), and a null return throws a NullPointerException with the
   * message below.
   */
  @Override
  public TeenagersResetContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTeenagersResetView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<TeenagersResetContract.View> create(TeenagersResetModule module) {
    return new TeenagersResetModule_ProvideTeenagersResetViewFactory(module);
  }

  /** Proxies {@link TeenagersResetModule#provideTeenagersResetView()}. */
  public static TeenagersResetContract.View proxyProvideTeenagersResetView(TeenagersResetModule instance) {
    // Returns the module's value unchecked, so a null is passed on.
    return instance.provideTeenagersResetView();
  }
}
