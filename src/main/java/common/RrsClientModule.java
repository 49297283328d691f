/*
 * Supplies two singleton network stacks that differ only in their logging interceptor. The
 * "Encrypt" pair uses HttpLoggingInterceptor and the "NoEncrypt" pair uses
 * HttpLoggingInterceptorNoEncrypt. Each Retrofit is built by CustomRetrofit on the OkHttpClient
 * with the same name, so anything injecting a Retrofit or client here must give the @Named
 * qualifier.
 */
package common;

import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptor;
import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptorNoEncrypt;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * 提供加密和不加密两套 OkHttpClient 与 Retrofit，都指向 UrlConstant.BASE_URL
 */
@Module
public class RrsClientModule {
    /**
     * This value is in seconds and is used for both the connect and the read timeout.
     */
    private static final int TIME_OUT = 15;

    @Singleton
    @Provides
    HttpLoggingInterceptor providerHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @Singleton
    @Provides
    HttpLoggingInterceptorNoEncrypt providerHttpLoggingInterceptorNoEncrypt() {
        return new HttpLoggingInterceptorNoEncrypt();
    }

    @Singleton
    @Provides
    @Named("Encrypt")
    OkHttpClient provideEncryptClient(HttpLoggingInterceptor intercept) {
        return newClient().addInterceptor(intercept).build();
    }

    @Singleton
    @Provides
    @Named("NoEncrypt")
    OkHttpClient provideNoEncryptClient(HttpLoggingInterceptorNoEncrypt intercept) {
        return newClient().addInterceptor(intercept).build();
    }

    /**
     * The qualifier on the parameter picks the client with the same name; changing it would pair
     * this Retrofit with the other interceptor.
     */
    @Singleton
    @Provides
    @Named("Encrypt")
    Retrofit provideEncryptRetrofit(@Named("Encrypt") OkHttpClient client) {
        return newRetrofit(client);
    }

    @Singleton
    @Provides
    @Named("NoEncrypt")
    Retrofit provideNoEncryptRetrofit(@Named("NoEncrypt") OkHttpClient client) {
        return newRetrofit(client);
    }

    /**
     * Each call returns a fresh builder, so an interceptor added by one provider never reaches the
     * other client.
     */
    private OkHttpClient.Builder newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
    }

    private Retrofit newRetrofit(OkHttpClient client) {
        return CustomRetrofit.build(UrlConstant.BASE_URL, client);
    }
}
