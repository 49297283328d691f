package com.jess.arms.http;

/**
 * Holds the app's caches.
 */
public interface BaseCacheManager {
    void onDestroy();
}
