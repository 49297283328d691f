/*
 * Lets Dagger obtain the "Encrypt" Retrofit. get() asks the client provider for an OkHttpClient
 * and passes it to RrsClientModule.provideEncryptRetrofit. A null result throws a
 * NullPointerException with the message shown. The factory caches nothing, so each get() calls the
 * module again. The static proxy calls the module method directly, without the null check.
 */
package common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RrsClientModule_ProvideEncryptRetrofitFactory implements Factory<Retrofit> {
  private final RrsClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RrsClientModule_ProvideEncryptRetrofitFactory(
      RrsClientModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideEncryptRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RrsClientModule module, Provider<OkHttpClient> clientProvider) {
    return new RrsClientModule_ProvideEncryptRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link RrsClientModule#provideEncryptRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideEncryptRetrofit(RrsClientModule instance, OkHttpClient client) {
    return instance.provideEncryptRetrofit(client);
  }
}
