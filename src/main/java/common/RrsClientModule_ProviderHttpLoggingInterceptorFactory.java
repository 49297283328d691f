/*
 * Supplies the interceptor used by the encrypted client chain by calling
 * RrsClientModule.providerHttpLoggingInterceptor on each get, with no caching of its own.
 */
package common;

import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RrsClientModule_ProviderHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final RrsClientModule module;

  public RrsClientModule_ProviderHttpLoggingInterceptorFactory(RrsClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // A null interceptor fails here with a NullPointerException, before the client factory can
    // receive it.
    return Preconditions.checkNotNull(
        module.providerHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor> create(RrsClientModule module) {
    return new RrsClientModule_ProviderHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link RrsClientModule#providerHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor proxyProviderHttpLoggingInterceptor(
      RrsClientModule instance) {
    // Calls the module without the null check.
    return instance.providerHttpLoggingInterceptor();
  }
}
