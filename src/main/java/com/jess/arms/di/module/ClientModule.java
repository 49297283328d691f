/*
 * Module whose AppManager comes from its constructor and whose other bindings build on one
 * another. The base cache folder (an unqualified File) gives the RxCache folder, which in turn
 * gives the RxCache.
 */
package com.jess.arms.di.module;

import android.app.Application;

import com.jess.arms.base.AppManager;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * The app's AppManager (built by the Application and handed in), the RxCache and the
 * RxErrorHandler.
 */
@Module
public class ClientModule {
    private AppManager mAppManager;

    public ClientModule(AppManager appManager) {
        this.mAppManager = appManager;
    }

    /**
     * The "RxCache" folder inside the app's cache folder, made if missing.
     */
    @Singleton
    @Provides
    @Named("RxCacheDirectory")
    File provideRxCacheDirectory(File cacheDir) {
        // The result is bound under @Named("RxCacheDirectory"), so it never collides with the
        // unqualified cache folder it takes as input. For example, a folder named cache gives
        // cache/RxCache.
        File cacheDirectory = new File(cacheDir, "RxCache");
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        return cacheDirectory;
    }

    @Singleton
    @Provides
    RxCache provideRxCache(@Named("RxCacheDirectory") File cacheDirectory) {
        return new RxCache(cacheDirectory);
    }

    @Singleton
    @Provides
    RxErrorHandler proRxErrorHandler(Application application, ResponseErroListener listener) {
        // The listener comes from the ResponseErroListener binding, such as the one
        // GlobeConfigModule provides.
        return RxErrorHandler
                .builder()
                .with(application)
                .responseErroListener(listener)
                .build();
    }

    @Singleton
    @Provides
    public AppManager provideAppManager() {
        return mAppManager;
    }
}
