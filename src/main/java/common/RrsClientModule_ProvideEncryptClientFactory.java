/*
 * Supplies the encrypted OkHttpClient: get pulls a HttpLoggingInterceptor from the given provider
 * and passes it to RrsClientModule.provideEncryptClient. Each get asks the provider and the module
 * again; reuse comes only from the DoubleCheck wrapper the component puts around this factory.
 */
package common;

import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RrsClientModule_ProvideEncryptClientFactory
    implements Factory<OkHttpClient> {
  private final RrsClientModule module;

  private final Provider<HttpLoggingInterceptor> interceptProvider;

  public RrsClientModule_ProvideEncryptClientFactory(
      RrsClientModule module, Provider<HttpLoggingInterceptor> interceptProvider) {
    this.module = module;
    this.interceptProvider = interceptProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module throws a NullPointerException with this message, so it never enters
    // the graph.
    return Preconditions.checkNotNull(
        module.provideEncryptClient(interceptProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      RrsClientModule module, Provider<HttpLoggingInterceptor> interceptProvider) {
    return new RrsClientModule_ProvideEncryptClientFactory(module, interceptProvider);
  }

  /** Proxies {@link RrsClientModule#provideEncryptClient(HttpLoggingInterceptor)}. */
  public static OkHttpClient proxyProvideEncryptClient(
      RrsClientModule instance, HttpLoggingInterceptor interceptor) {
    // Calls the module directly with an interceptor that is already built, without the provider
    // lookup and the null check that get applies.
    return instance.provideEncryptClient(interceptor);
  }
}
