/*
 * Turns the module's no-argument view-provide method into a Factory. get() asks the module each
 * time and rejects null, create() wraps a module, and the static proxy calls the module without
 * the check.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.TeenagersSetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TeenagersSetPasswordContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class TeenagersSetPasswordModule_ProvideTeenagersSetPasswordViewFactory implements Factory<TeenagersSetPasswordContract.View> {
  private final TeenagersSetPasswordModule module;

  public TeenagersSetPasswordModule_ProvideTeenagersSetPasswordViewFactory(TeenagersSetPasswordModule module) {
    this.module = module;
  }

  @Override
  public TeenagersSetPasswordContract.View get() {
    // Each call asks the module again, and any reuse is up to the module or a wrapping provider; a
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTeenagersSetPasswordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeenagersSetPasswordContract.View> create(TeenagersSetPasswordModule module) {
    return new TeenagersSetPasswordModule_ProvideTeenagersSetPasswordViewFactory(module);
  }

  /** Proxies {@link TeenagersSetPasswordModule#provideTeenagersSetPasswordView()}. */
  public static TeenagersSetPasswordContract.View proxyProvideTeenagersSetPasswordView(TeenagersSetPasswordModule instance) {
    // Returns whatever the module gives, null included, since no check is applied here.
    return instance.provideTeenagersSetPasswordView();
  }
}
