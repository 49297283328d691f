/*
 * Supplies the webview contract View stored in WebviewModule, so consumers receive the instance
 * that was passed to the module's constructor. A null stored view makes get() throw a
 * NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.WebviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebviewModule_ProvideWebviewViewFactory implements Factory<WebviewContract.View> {
  private final WebviewModule module;

  public WebviewModule_ProvideWebviewViewFactory(WebviewModule module) {
    this.module = module;
  }

  @Override
  public WebviewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebviewContract.View> create(WebviewModule module) {
    return new WebviewModule_ProvideWebviewViewFactory(module);
  }

  /** Proxies {@link WebviewModule#provideWebviewView()}. */
  public static WebviewContract.View proxyProvideWebviewView(WebviewModule instance) {
    // Gives the same value as get() but without the null check.
    return instance.provideWebviewView();
  }
}
