/*
 * Supplies PublicNumberContract.View by returning the view handed to PublicNumberModule's
 * constructor, so repeated get() calls on one module return the same object.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.PublicNumberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublicNumberModule_ProvidePublicNumberViewFactory
    implements Factory<PublicNumberContract.View> {
  private final PublicNumberModule module;

  public PublicNumberModule_ProvidePublicNumberViewFactory(PublicNumberModule module) {
    this.module = module;
  }

  /**
   * If the module was constructed with a null view, this throws NullPointerException with the
   * message below when injection happens.
   */
  @Override
  public PublicNumberContract.View get() {
    return Preconditions.checkNotNull(
        module.providePublicNumberView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublicNumberContract.View> create(PublicNumberModule module) {
    return new PublicNumberModule_ProvidePublicNumberViewFactory(module);
  }

  /** Proxies {@link PublicNumberModule#providePublicNumberView()}. */
  public static PublicNumberContract.View proxyProvidePublicNumberView(PublicNumberModule instance) {
    // This skips the null check that get() applies.
    return instance.providePublicNumberView();
  }
}
