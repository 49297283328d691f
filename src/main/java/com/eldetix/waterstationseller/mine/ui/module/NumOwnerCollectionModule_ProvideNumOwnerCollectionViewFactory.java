/*
 * Supplies the NumOwnerCollectionContract.View binding by returning whatever
 * NumOwnerCollectionModule.provideNumOwnerCollectionView gives, with a null check in get() and
 * none in the static proxy.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.NumOwnerCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NumOwnerCollectionModule_ProvideNumOwnerCollectionViewFactory implements Factory<NumOwnerCollectionContract.View> {
  private final NumOwnerCollectionModule module;

  public NumOwnerCollectionModule_ProvideNumOwnerCollectionViewFactory(NumOwnerCollectionModule module) {
    this.module = module;
  }

  @Override
  public NumOwnerCollectionContract.View get() {
    // A module built around a null view fails here with NullPointerException rather than returning
    // null.
    return Preconditions.checkNotNull(
        module.provideNumOwnerCollectionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NumOwnerCollectionContract.View> create(NumOwnerCollectionModule module) {
    return new NumOwnerCollectionModule_ProvideNumOwnerCollectionViewFactory(module);
  }

  /** Proxies {@link NumOwnerCollectionModule#provideNumOwnerCollectionView()}. */
  public static NumOwnerCollectionContract.View proxyProvideNumOwnerCollectionView(NumOwnerCollectionModule instance) {
    // Unlike get(), this returns a null view unchanged.
    return instance.provideNumOwnerCollectionView();
  }
}
