/*
 * Dagger factory for the RxErrorHandler. It holds the module and the providers of the Application
 * and the response error listener. Each get() passes one value from each provider to
 * proRxErrorHandler, which builds a new handler.
 */
package com.jess.arms.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

public final class ClientModule_ProRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ResponseErroListener> listenerProvider;

  public ClientModule_ProRxErrorHandlerFactory(
      ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErroListener> listenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public RxErrorHandler get() {
    // The Application is fetched before the listener, matching the argument order. A null result
    // from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.proRxErrorHandler(applicationProvider.get(), listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(
      ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ResponseErroListener> listenerProvider) {
    return new ClientModule_ProRxErrorHandlerFactory(module, applicationProvider, listenerProvider);
  }

  /** Proxies {@link ClientModule#proRxErrorHandler(Application, ResponseErroListener)}. */
  public static RxErrorHandler proxyProRxErrorHandler(
      ClientModule instance, Application application, ResponseErroListener listener) {
    // Skips the providers and the null check; the caller supplies both arguments.
    return instance.proRxErrorHandler(application, listener);
  }
}
