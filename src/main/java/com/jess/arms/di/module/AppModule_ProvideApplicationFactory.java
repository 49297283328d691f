/*
 * Dagger factory for the Application binding. get() asks the module on each call, while
 * proxyProvideApplication calls the module directly with no check.
 */
package com.jess.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  /** Proxies {@link AppModule#provideApplication()}. */
  public static Application proxyProvideApplication(AppModule instance) {
    return instance.provideApplication();
  }
}
