/*
 * Supplies the IdcardBindContract.View from IdcardBindModule, with a null check in get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.IdcardBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies IdcardBindContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class IdcardBindModule_ProvideIdcardBindViewFactory implements Factory<IdcardBindContract.View> {
  private final IdcardBindModule module;

  /**
   * Only stores the module; no view is requested until get().
   */
  public IdcardBindModule_ProvideIdcardBindViewFactory(IdcardBindModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module, and a null result throws a NullPointerException carrying the
   * message below.
   */
  @Override
  public IdcardBindContract.View get() {
    return Preconditions.checkNotNull(
        module.provideIdcardBindView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<IdcardBindContract.View> create(IdcardBindModule module) {
    return new IdcardBindModule_ProvideIdcardBindViewFactory(module);
  }

  /** Proxies {@link IdcardBindModule#provideIdcardBindView()}. */
  public static IdcardBindContract.View proxyProvideIdcardBindView(IdcardBindModule instance) {
    // No null check runs here, so null from the module is returned as is.
    return instance.provideIdcardBindView();
  }
}
