/*
 * Exposes the ZukeCollectionContract.View stored in a ZukeCollectionModule as a Factory. Each
 * get() returns the module's view after checking it is not null.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.ZukeCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZukeCollectionModule_ProvideZukeCollectionViewFactory implements Factory<ZukeCollectionContract.View> {
  private final ZukeCollectionModule module;

  public ZukeCollectionModule_ProvideZukeCollectionViewFactory(ZukeCollectionModule module) {
    this.module = module;
  }

  @Override
  public ZukeCollectionContract.View get() {
    // The module returns its constructor's view, so a module built with null makes this throw
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.provideZukeCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZukeCollectionContract.View> create(ZukeCollectionModule module) {
    return new ZukeCollectionModule_ProvideZukeCollectionViewFactory(module);
  }

  // Returns the stored view with no null check.
  public static ZukeCollectionContract.View proxyProvideZukeCollectionView(ZukeCollectionModule instance
      ) {
    return instance.provideZukeCollectionView();
  }
}
