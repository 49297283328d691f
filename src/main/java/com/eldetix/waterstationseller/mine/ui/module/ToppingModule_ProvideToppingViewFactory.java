/*
 * Lets a component obtain the ToppingContract.View held by a ToppingModule through the Factory
 * interface. Each get() asks the module again and throws NullPointerException with the quoted
 * message if the module returns null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ToppingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ToppingModule_ProvideToppingViewFactory implements Factory<ToppingContract.View> {
  private final ToppingModule module;

  public ToppingModule_ProvideToppingViewFactory(ToppingModule module) {
    this.module = module;
  }

  @Override
  public ToppingContract.View get() {
    return Preconditions.checkNotNull(module.provideToppingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ToppingContract.View> create(ToppingModule module) {
    return new ToppingModule_ProvideToppingViewFactory(module);
  }

  // Calls the module's provider directly and returns its result unchecked, unlike get().
  public static ToppingContract.View proxyProvideToppingView(ToppingModule instance) {
    return instance.provideToppingView();
  }
}
