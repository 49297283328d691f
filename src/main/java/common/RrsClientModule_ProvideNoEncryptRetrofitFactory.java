/*
 * Lets Dagger obtain the "NoEncrypt" Retrofit. get() fetches an OkHttpClient from the client
 * provider and hands it to RrsClientModule.provideNoEncryptRetrofit. A null result throws a
 * NullPointerException with the message shown. Nothing is cached here, so every get() calls the
 * module again. The static proxy skips the null check and calls the module method directly.
 */
package common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RrsClientModule_ProvideNoEncryptRetrofitFactory implements Factory<Retrofit> {
  private final RrsClientModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RrsClientModule_ProvideNoEncryptRetrofitFactory(
      RrsClientModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideNoEncryptRetrofit(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      RrsClientModule module, Provider<OkHttpClient> clientProvider) {
    return new RrsClientModule_ProvideNoEncryptRetrofitFactory(module, clientProvider);
  }

  /** Proxies {@link RrsClientModule#provideNoEncryptRetrofit(OkHttpClient)}. */
  public static Retrofit proxyProvideNoEncryptRetrofit(RrsClientModule instance, OkHttpClient client) {
    return instance.provideNoEncryptRetrofit(client);
  }
}
