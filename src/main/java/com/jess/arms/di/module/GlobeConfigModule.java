package com.jess.arms.di.module;

import android.app.Application;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Settings the Application may give the framework; each has a default. Built with
 * {@code GlobeConfigModule.builder()...build()}.
 */
@Module
public class GlobeConfigModule {
    private File mCacheFile;
    private ResponseErroListener mErroListener;

    private GlobeConfigModule(Builder builder) {
        this.mCacheFile = builder.cacheFile;
        this.mErroListener = builder.responseErroListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The folder set with cacheFile(), or else the app's cache folder.
     */
    @Singleton
    @Provides
    File provideCacheFile(Application application) {
        return mCacheFile == null ? application.getCacheDir() : mCacheFile;
    }

    /**
     * The listener set with responseErroListener(), or else one that ignores errors.
     */
    @Singleton
    @Provides
    ResponseErroListener provideResponseErroListener() {
        return mErroListener == null ? ResponseErroListener.EMPTY : mErroListener;
    }

    public static final class Builder {
        private File cacheFile;
        private ResponseErroListener responseErroListener;

        private Builder() {
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder responseErroListener(ResponseErroListener listener) {
            this.responseErroListener = listener;
            return this;
        }

        public GlobeConfigModule build() {
            return new GlobeConfigModule(this);
        }
    }
}
