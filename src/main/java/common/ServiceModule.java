/*
 * Turns the two named Retrofit instances into service interfaces through Retrofit.create.
 * CommonService and RrsEncryptApi are bound to the Retrofit named "Encrypt", and UserService and
 * RrsNoEncryptApi to the one named "NoEncrypt", so the @Named qualifier decides which client and
 * interceptor each service's calls go through.
 */
package common;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.api.RrsNoEncryptApi;
import com.eldetix.waterstationseller.mvp.service.CommonService;
import com.eldetix.waterstationseller.mvp.service.UserService;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * ================================================
 * Module 与 Component 的关系，可以理解为 Module 是 Component 的部件之一
 * Module 必须要被指定在 Component 当中才可以使用
 *
 * ================================================
 */
@dagger.Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(@Named("Encrypt") Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(@Named("NoEncrypt") Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Singleton
    @Provides
    RrsEncryptApi providerRrsAPi(@Named("Encrypt") Retrofit retrofit) {
        return retrofit.create(RrsEncryptApi.class);
    }

    @Singleton
    @Provides
    RrsNoEncryptApi providerNoRrsAPi(@Named("NoEncrypt") Retrofit retrofit) {
        return retrofit.create(RrsNoEncryptApi.class);
    }
}
