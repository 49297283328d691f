/*
 * Dagger factory for SubmitCommentContract.View that defers to the SubmitCommentModule given at
 * construction each time get() is called.
 */
package com.eldetix.waterstationseller.mine.ui.module;

import com.eldetix.waterstationseller.mine.ui.contract.SubmitCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** 
 * @Describe 提交评论
 */
public final class SubmitCommentModule_ProvideSubmitCommentViewFactory implements Factory<SubmitCommentContract.View> {
  private final SubmitCommentModule module;

  public SubmitCommentModule_ProvideSubmitCommentViewFactory(SubmitCommentModule module) {
    this.module = module;
  }

  @Override
  public SubmitCommentContract.View get() {
    // Because the module returns the view passed to its constructor, a null view there makes this
    // line throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSubmitCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitCommentContract.View> create(SubmitCommentModule module) {
    return new SubmitCommentModule_ProvideSubmitCommentViewFactory(module);
  }

  /** Proxies {@link SubmitCommentModule#provideSubmitCommentView()}. */
  public static SubmitCommentContract.View proxyProvideSubmitCommentView(
      SubmitCommentModule instance) {
    // Returns the module's view with no null check.
    return instance.provideSubmitCommentView();
  }
}
