/*
 * Lets Dagger obtain an RrsEncryptApi. get() fetches a Retrofit from its provider and passes it to
 * ServiceModule.providerRrsAPi. A null result throws a NullPointerException with the message
 * shown. The factory stores nothing, so each get() calls the module again. The static proxy calls
 * the module method directly, with no null check.
 */
package common;

import com.eldetix.waterstationseller.api.RrsEncryptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProviderRrsAPiFactory implements Factory<RrsEncryptApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProviderRrsAPiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RrsEncryptApi get() {
    return Preconditions.checkNotNull(
        module.providerRrsAPi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsEncryptApi> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProviderRrsAPiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#providerRrsAPi(Retrofit)}. */
  public static RrsEncryptApi proxyProviderRrsAPi(ServiceModule instance, Retrofit retrofit) {
    return instance.providerRrsAPi(retrofit);
  }
}
