/*
 * Supplies the interceptor for the plain client chain by calling
 * RrsClientModule.providerHttpLoggingInterceptorNoEncrypt on each get; it does no caching, so a
 * single shared instance depends on the component's DoubleCheck wrapper.
 */
package common;

import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptorNoEncrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory
    implements Factory<HttpLoggingInterceptorNoEncrypt> {
  private final RrsClientModule module;

  public RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory(
      RrsClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptorNoEncrypt get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerHttpLoggingInterceptorNoEncrypt(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptorNoEncrypt> create(RrsClientModule module) {
    return new RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory(module);
  }

  /** Proxies {@link RrsClientModule#providerHttpLoggingInterceptorNoEncrypt()}. */
  public static HttpLoggingInterceptorNoEncrypt proxyProviderHttpLoggingInterceptorNoEncrypt(
      RrsClientModule instance) {
    // Calls the module directly and skips the null check.
    return instance.providerHttpLoggingInterceptorNoEncrypt();
  }
}
