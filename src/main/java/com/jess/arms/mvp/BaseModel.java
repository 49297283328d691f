package com.jess.arms.mvp;

import com.jess.arms.http.BaseCacheManager;
import com.jess.arms.http.BaseServiceManager;

/**
 * Gives a model the app's services and caches. Both are shared by the whole app, so onDestroy only
 * lets go of them.
 */
public class BaseModel<S extends BaseServiceManager, C extends BaseCacheManager> implements IModel {
    protected S mServiceManager;
    protected C mCacheManager;

    public BaseModel(S serviceManager, C cacheManager) {
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    @Override
    public void onDestroy() {
        mServiceManager = null;
        mCacheManager = null;
    }
}
