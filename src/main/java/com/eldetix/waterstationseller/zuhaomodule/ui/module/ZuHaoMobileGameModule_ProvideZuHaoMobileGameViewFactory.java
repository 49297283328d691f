/*
 * Resolves ZuHaoMobileGameContract.View for Dagger by returning the view held in
 * ZuHaoMobileGameModule on every get(), so every dependant in that graph receives the same view
 * object.
 */
package com.eldetix.waterstationseller.zuhaomodule.ui.module;

import com.eldetix.waterstationseller.zuhaomodule.ui.contract.ZuHaoMobileGameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZuHaoMobileGameModule_ProvideZuHaoMobileGameViewFactory implements Factory<ZuHaoMobileGameContract.View> {
  private final ZuHaoMobileGameModule module;

  public ZuHaoMobileGameModule_ProvideZuHaoMobileGameViewFactory(ZuHaoMobileGameModule module) {
    this.module = module;
  }

  @Override
  public ZuHaoMobileGameContract.View get() {
    // A module built with a null view makes injection fail here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideZuHaoMobileGameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZuHaoMobileGameContract.View> create(ZuHaoMobileGameModule module) {
    return new ZuHaoMobileGameModule_ProvideZuHaoMobileGameViewFactory(module);
  }

  /**
   * Returns the module's view directly, skipping the null check applied in get().
   */
  public static ZuHaoMobileGameContract.View proxyProvideZuHaoMobileGameView(
      ZuHaoMobileGameModule instance) {
    return instance.provideZuHaoMobileGameView();
  }
}
