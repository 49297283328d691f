/*
 * Supplies the web screen's contract View held by WebModule, throwing a NullPointerException if
 * the module returns null.
 */
package com.eldetix.waterstationseller.mvp.ui.module;

import com.eldetix.waterstationseller.mvp.ui.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideWebViewFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    // Each call asks the module again, and nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebViewFactory(module);
  }

  /** Proxies {@link WebModule#provideWebView()}. */
  public static WebContract.View proxyProvideWebView(WebModule instance) {
    return instance.provideWebView();
  }
}
