/*
 * Returns the FeedbackContract.View that FeedbackModule provides, with a null check in get().
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedbackContract.View from the module. No provider is held because the provide method
 * takes no arguments.
 */
public final class FeedbackModule_ProvideFeedbackViewFactory implements Factory<FeedbackContract.View> {
  /**
   * The factory's only state, shared by every get() call on this factory.
   */
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, and a null return triggers a NullPointerException carrying
   * the message below.
   */
  @Override
  public FeedbackContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFeedbackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackContract.View> create(FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackViewFactory(module);
  }

  /** Proxies {@link FeedbackModule#provideFeedbackView()}. */
  public static FeedbackContract.View proxyProvideFeedbackView(FeedbackModule instance) {
    // Skips the null check and returns whatever the module gives, null included.
    return instance.provideFeedbackView();
  }
}
