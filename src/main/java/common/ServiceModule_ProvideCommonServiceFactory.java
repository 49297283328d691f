/*
 * Lets Dagger obtain a CommonService. get() takes a Retrofit from its provider and passes it to
 * ServiceModule.provideCommonService. A null result throws a NullPointerException with the message
 * shown. The factory keeps no instance of its own, so each get() calls the module again. The
 * static proxy calls the module method directly, without the null check.
 */
package common;

import com.eldetix.waterstationseller.mvp.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    return Preconditions.checkNotNull(
        module.provideCommonService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideCommonService(Retrofit)}. */
  public static CommonService proxyProvideCommonService(ServiceModule instance, Retrofit retrofit) {
    return instance.provideCommonService(retrofit);
  }
}
