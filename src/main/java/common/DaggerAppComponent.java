/*
 * Wires the application's shared objects into one graph and hands them out through the
 * AppComponent accessors. The Builder collects module instances, fails fast when one of the four
 * modules without a default is missing, and passes itself to the constructor, whose initialize
 * step builds a chain of providers where each one is created from providers made before it. Every
 * provider is wrapped in DoubleCheck, so nothing is built until an accessor first asks for it, and
 * after that each call returns that same instance. The graph has four chains: encrypted and plain
 * HTTP clients that feed Retrofit-backed services, disk caching that feeds CacheManager, error
 * handling, and image loading.
 */
package common;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.AppModule_ProvideApplicationFactory;
import com.jess.arms.di.module.AppModule_ProvideGsonFactory;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.ClientModule_ProRxErrorHandlerFactory;
import com.jess.arms.di.module.ClientModule_ProvideAppManagerFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheDirectoryFactory;
import com.jess.arms.di.module.ClientModule_ProvideRxCacheFactory;
import com.jess.arms.di.module.GlobeConfigModule;
import com.jess.arms.di.module.GlobeConfigModule_ProvideCacheFileFactory;
import com.jess.arms.di.module.GlobeConfigModule_ProvideResponseErroListenerFactory;
import com.jess.arms.di.module.ImageModule;
import com.jess.arms.di.module.ImageModule_ProvideImageLoaderStrategyFactory;
import com.jess.arms.widget.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jess.arms.widget.imageloader.ImageLoader_Factory;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.widget.imageloader.glide.GlideImageLoaderStrategy_Factory;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.api.RrsNoEncryptApi;
import com.eldetix.waterstationseller.di.CacheModule;
import com.eldetix.waterstationseller.di.CacheModule_ProvideCommonServiceFactory;
import com.eldetix.waterstationseller.di.CommonCache;
import com.eldetix.waterstationseller.di.service.CacheManager;
import com.eldetix.waterstationseller.di.service.CacheManager_Factory;
import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptor;
import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptorNoEncrypt;
import com.eldetix.waterstationseller.mvp.service.CommonService;
import com.eldetix.waterstationseller.mvp.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.service.ServiceManager_Factory;
import com.eldetix.waterstationseller.mvp.service.UserService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import java.io.File;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned, and the accessors
   * read these fields without null checks.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<HttpLoggingInterceptor> providerHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideEncryptClientProvider;

  private Provider<Retrofit> provideEncryptRetrofitProvider;

  private Provider<CommonService> provideCommonServiceProvider;

  private Provider<HttpLoggingInterceptorNoEncrypt>
      providerHttpLoggingInterceptorNoEncryptProvider;

  private Provider<OkHttpClient> provideNoEncryptClientProvider;

  private Provider<Retrofit> provideNoEncryptRetrofitProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<RrsEncryptApi> providerRrsAPiProvider;

  private Provider<RrsNoEncryptApi> providerNoRrsAPiProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<File> provideRxCacheDirectoryProvider;

  private Provider<RxCache> provideRxCacheProvider;

  /**
   * Holds the CommonCache from CacheModule, not a CommonService; the suffix keeps it apart from
   * provideCommonServiceProvider, which holds the Retrofit-backed CommonService.
   */
  private Provider<CommonCache> provideCommonServiceProvider2;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ResponseErroListener> provideResponseErroListenerProvider;

  private Provider<RxErrorHandler> proRxErrorHandlerProvider;

  private Provider<GlideImageLoaderStrategy> glideImageLoaderStrategyProvider;

  private Provider<BaseImageLoaderStrategy> provideImageLoaderStrategyProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppManager> provideAppManagerProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked or defaulted every
   * module that initialize reads.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call stores the provider references it is given at that
   * moment, so a provider must be assigned before any line that passes it on. If the encrypted
   * client line were moved below the encrypted Retrofit line, that Retrofit factory would hold a
   * null and fail on its first get.
   */
  private void initialize(final Builder builder) {
    // One cached Application instance is shared by the cache-file chain and by the error handler
    // below.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // Encrypted chain: interceptor, then client, then Retrofit. CommonService and RrsEncryptApi
    // both take this one Retrofit, so they share one client and one interceptor.
    this.providerHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            RrsClientModule_ProviderHttpLoggingInterceptorFactory.create(builder.rrsClientModule));
    this.provideEncryptClientProvider =
        DoubleCheck.provider(
            RrsClientModule_ProvideEncryptClientFactory.create(
                builder.rrsClientModule, providerHttpLoggingInterceptorProvider));
    this.provideEncryptRetrofitProvider =
        DoubleCheck.provider(
            RrsClientModule_ProvideEncryptRetrofitFactory.create(
                builder.rrsClientModule, provideEncryptClientProvider));
    this.provideCommonServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideCommonServiceFactory.create(
                builder.serviceModule, provideEncryptRetrofitProvider));
    // Plain chain, built the same way with HttpLoggingInterceptorNoEncrypt; its Retrofit feeds
    // UserService and RrsNoEncryptApi.
    this.providerHttpLoggingInterceptorNoEncryptProvider =
        DoubleCheck.provider(
            RrsClientModule_ProviderHttpLoggingInterceptorNoEncryptFactory.create(
                builder.rrsClientModule));
    this.provideNoEncryptClientProvider =
        DoubleCheck.provider(
            RrsClientModule_ProvideNoEncryptClientFactory.create(
                builder.rrsClientModule, providerHttpLoggingInterceptorNoEncryptProvider));
    this.provideNoEncryptRetrofitProvider =
        DoubleCheck.provider(
            RrsClientModule_ProvideNoEncryptRetrofitFactory.create(
                builder.rrsClientModule, provideNoEncryptClientProvider));
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideNoEncryptRetrofitProvider));
    this.providerRrsAPiProvider =
        DoubleCheck.provider(
            ServiceModule_ProviderRrsAPiFactory.create(
                builder.serviceModule, provideEncryptRetrofitProvider));
    this.providerNoRrsAPiProvider =
        DoubleCheck.provider(
            ServiceModule_ProviderNoRrsAPiFactory.create(
                builder.serviceModule, provideNoEncryptRetrofitProvider));
    // ServiceManager receives providers, not instances, and mixes the two chains: CommonService
    // and RrsEncryptApi come from the encrypted Retrofit, UserService and RrsNoEncryptApi from the
    // plain one.
    this.serviceManagerProvider =
        DoubleCheck.provider(
            ServiceManager_Factory.create(
                provideCommonServiceProvider,
                provideUserServiceProvider,
                providerRrsAPiProvider,
                providerNoRrsAPiProvider));
    // Cache chain: a cache file derived from the Application, then the RxCache directory, then
    // RxCache, then CommonCache, then CacheManager.
    this.provideCacheFileProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideCacheFileFactory.create(
                builder.globeConfigModule, provideApplicationProvider));
    this.provideRxCacheDirectoryProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheDirectoryFactory.create(
                builder.clientModule, provideCacheFileProvider));
    this.provideRxCacheProvider =
        DoubleCheck.provider(
            ClientModule_ProvideRxCacheFactory.create(
                builder.clientModule, provideRxCacheDirectoryProvider));
    this.provideCommonServiceProvider2 =
        DoubleCheck.provider(
            CacheModule_ProvideCommonServiceFactory.create(
                builder.cacheModule, provideRxCacheProvider));
    this.cacheManagerProvider =
        DoubleCheck.provider(CacheManager_Factory.create(provideCommonServiceProvider2));
    // Error chain: RxErrorHandler is built from the Application and the ResponseErroListener that
    // GlobeConfigModule supplies.
    this.provideResponseErroListenerProvider =
        DoubleCheck.provider(
            GlobeConfigModule_ProvideResponseErroListenerFactory.create(builder.globeConfigModule));
    this.proRxErrorHandlerProvider =
        DoubleCheck.provider(
            ClientModule_ProRxErrorHandlerFactory.create(
                builder.clientModule,
                provideApplicationProvider,
                provideResponseErroListenerProvider));
    // Image chain: the Glide strategy is handed to ImageModule, which supplies it as the
    // BaseImageLoaderStrategy that ImageLoader is built from.
    this.glideImageLoaderStrategyProvider =
        DoubleCheck.provider(GlideImageLoaderStrategy_Factory.create());
    this.provideImageLoaderStrategyProvider =
        DoubleCheck.provider(
            ImageModule_ProvideImageLoaderStrategyFactory.create(
                builder.imageModule, glideImageLoaderStrategyProvider));
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoader_Factory.create(provideImageLoaderStrategyProvider));
    // Gson and AppManager depend only on their own modules.
    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    this.provideAppManagerProvider =
        DoubleCheck.provider(ClientModule_ProvideAppManagerFactory.create(builder.clientModule));
  }

  /**
   * The capitalized name is the one AppComponent declares; the first call builds the Application
   * from AppModule and later calls return the cached object.
   */
  @Override
  public Application Application() {
    return provideApplicationProvider.get();
  }

  @Override
  public ServiceManager serviceManager() {
    return serviceManagerProvider.get();
  }

  @Override
  public CacheManager cacheManager() {
    return cacheManagerProvider.get();
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return proRxErrorHandlerProvider.get();
  }

  /**
   * The encrypted and plain clients are separate cached instances; this one is the same client the
   * encrypted Retrofit, and so CommonService and RrsEncryptApi, use.
   */
  @Override
  public OkHttpClient okHttpEncryptClient() {
    return provideEncryptClientProvider.get();
  }

  @Override
  public OkHttpClient okHttpNoEncryptClient() {
    return provideNoEncryptClientProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  /**
   * Collects module instances. Each setter passes its argument through Preconditions.checkNotNull,
   * so a null throws at the setter call rather than at build, and a later call to the same setter
   * replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private RrsClientModule rrsClientModule;

    private ClientModule clientModule;

    private ServiceModule serviceModule;

    private ImageModule imageModule;

    private CacheModule cacheModule;

    private GlobeConfigModule globeConfigModule;

    private Builder() {}

    /**
     * Checks the required modules in the order appModule, rrsClientModule, globeConfigModule,
     * clientModule, and reports only the first one missing. serviceModule, cacheModule and
     * imageModule fall back to new no-argument instances. Calling build twice gives two components
     * that share the module objects but keep separate cached providers.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            AppModule.class.getCanonicalName() + " must be set");
      }
      if (rrsClientModule == null) {
        throw new IllegalStateException(
            RrsClientModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (globeConfigModule == null) {
        throw new IllegalStateException(
            GlobeConfigModule.class.getCanonicalName() + " must be set");
      }
      if (clientModule == null) {
        throw new IllegalStateException(
            ClientModule.class.getCanonicalName() + " must be set");
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (imageModule == null) {
        this.imageModule = new ImageModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder rrsClientModule(RrsClientModule rrsClientModule) {
      this.rrsClientModule = Preconditions.checkNotNull(rrsClientModule);
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public Builder globeConfigModule(GlobeConfigModule globeConfigModule) {
      this.globeConfigModule = Preconditions.checkNotNull(globeConfigModule);
      return this;
    }
  }
}
