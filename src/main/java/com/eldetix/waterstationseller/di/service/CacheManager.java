/*
 * Singleton holder that receives the CommonCache by constructor injection and hands it out through
 * getCommonCache.
 */
package com.eldetix.waterstationseller.di.service;

import com.jess.arms.http.BaseCacheManager;
import com.eldetix.waterstationseller.di.CommonCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CacheManager implements BaseCacheManager {
    /**
     * 通用缓存对象
     */
    private CommonCache mCommonCache;

    /**
     * Releases nothing; the cache reference stays set for the holder's whole life.
     */
    @Override
    public void onDestroy() {

    }

    @Inject
    public CacheManager(CommonCache commonCache){
        this.mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }
}
