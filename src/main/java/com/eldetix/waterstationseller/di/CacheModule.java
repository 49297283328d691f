/*
 * Dagger module that builds the singleton CommonCache by letting RxCache implement that
 * interface's methods.
 */
package com.eldetix.waterstationseller.di;

import dagger.Module;
import dagger.Provides;

import io.rx_cache2.internal.RxCache;

import javax.inject.Singleton;

@Module
public class CacheModule {
    @Provides
    @Singleton
    CommonCache provideCommonService(RxCache cache) {
        return cache.using(CommonCache.class);
    }
}
