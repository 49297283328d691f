/*
 * Lets Dagger obtain a UserService. get() pulls a Retrofit from its provider and hands it to
 * ServiceModule.provideUserService. A null result throws a NullPointerException with the message
 * shown. No result is cached here, so every get() runs the module method again. The static proxy
 * bypasses the null check and calls the module directly.
 */
package common;

import com.eldetix.waterstationseller.mvp.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return Preconditions.checkNotNull(
        module.provideUserService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideUserService(Retrofit)}. */
  public static UserService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
    return instance.provideUserService(retrofit);
  }
}
