/*
 * Adapts CommonProblemModule's view binding to a Dagger Factory whose get returns the module's
 * stored view. create provides the component's instance. The static proxy returns the view
 * unchecked.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.CommonProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonProblemModule_ProvideCommonProblemViewFactory implements Factory<CommonProblemContract.View> {
  private final CommonProblemModule module;

  public CommonProblemModule_ProvideCommonProblemViewFactory(CommonProblemModule module) {
    this.module = module;
  }

  @Override
  public CommonProblemContract.View get() {
    // Only the module's field is read, so no provider is held. A null view fails here with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommonProblemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonProblemContract.View> create(CommonProblemModule module) {
    return new CommonProblemModule_ProvideCommonProblemViewFactory(module);
  }

  /** Proxies {@link CommonProblemModule#provideCommonProblemView()}. */
  public static CommonProblemContract.View proxyProvideCommonProblemView(CommonProblemModule instance) {
    return instance.provideCommonProblemView();
  }
}
