package com.jess.arms.http;

/**
 * Holds the app's Retrofit services.
 */
public interface BaseServiceManager {
    void onDestroy();
}
