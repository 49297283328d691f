/*
 * Supplies the plain OkHttpClient: get takes an HttpLoggingInterceptorNoEncrypt from its provider
 * and passes it to RrsClientModule.provideNoEncryptClient. Each call goes through the provider and
 * the module again, so one shared client depends on the component's DoubleCheck wrapper.
 */
package common;

import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptorNoEncrypt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RrsClientModule_ProvideNoEncryptClientFactory
    implements Factory<OkHttpClient> {
  private final RrsClientModule module;

  private final Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider;

  public RrsClientModule_ProvideNoEncryptClientFactory(
      RrsClientModule module,
      Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider) {
    this.module = module;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // Rejects a null client at this point with a NullPointerException carrying the message, rather
    // than letting it reach Retrofit.
    return Preconditions.checkNotNull(
        module.provideNoEncryptClient(interceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RrsClientModule module,
      Provider<HttpLoggingInterceptorNoEncrypt> interceptProvider) {
    return new RrsClientModule_ProvideNoEncryptClientFactory(module, interceptProvider);
  }

  /** Proxies {@link RrsClientModule#provideNoEncryptClient(HttpLoggingInterceptorNoEncrypt)}. */
  public static OkHttpClient proxyProvideNoEncryptClient(
      RrsClientModule instance, HttpLoggingInterceptorNoEncrypt intercept) {
    // Direct module call with a given interceptor; unlike get, it applies no null check.
    return instance.provideNoEncryptClient(intercept);
  }
}
