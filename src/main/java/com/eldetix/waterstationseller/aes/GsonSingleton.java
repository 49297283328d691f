/*
 * Holds one Gson instance for the whole app. The private constructor blocks other instances, and
 * Gson is thread-safe, so callers can share it.
 */
package com.eldetix.waterstationseller.aes;

import com.google.gson.Gson;

/**
 * 全局共用的 Gson
 */
public class GsonSingleton {
    private static final Gson GSON = new Gson();

    private GsonSingleton() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
