/*
 * Supplies RrsNoEncryptApi: get pulls a Retrofit from its provider, which the component wires to
 * the plain Retrofit, and passes it to ServiceModule.providerNoRrsAPi. Without the component's
 * DoubleCheck wrapper, each get would create a new service implementation.
 */
package common;

import com.eldetix.waterstationseller.api.RrsNoEncryptApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProviderNoRrsAPiFactory
    implements Factory<RrsNoEncryptApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProviderNoRrsAPiFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RrsNoEncryptApi get() {
    // A null service throws a NullPointerException with this message instead of being handed on to
    // ServiceManager.
    return Preconditions.checkNotNull(
        module.providerNoRrsAPi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsNoEncryptApi> create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProviderNoRrsAPiFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#providerNoRrsAPi(Retrofit)}. */
  public static RrsNoEncryptApi proxyProviderNoRrsAPi(
      ServiceModule instance, Retrofit retrofit) {
    // Calls the module with a Retrofit the caller chooses, without the null check.
    return instance.providerNoRrsAPi(retrofit);
  }
}
