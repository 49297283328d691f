/*
 * Hands out Retrofit instances cached by base URL, all sharing one OkHttpClient with 15-second
 * connect and 20-second read timeouts and a logging interceptor. The first request for a URL
 * builds its instance through build(), and later requests get the same object back.
 */
package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.interceptors.HttpLoggingInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 各个 Model 共用的 Retrofit，每个地址只建一次
 */
public class CustomRetrofit {
    private static final CustomRetrofit INSTANCE = new CustomRetrofit();

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(new HttpLoggingInterceptor())
            .build();
    /**
     * Guarded by the synchronized getRetrofit; entries are never removed, so each distinct URL
     * keeps its instance while the process lives.
     */
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private CustomRetrofit() {
    }

    public static CustomRetrofit getInstance() {
        return INSTANCE;
    }

    /**
     * Keys are compared as exact strings, so URLs differing only in a trailing slash get separate
     * instances.
     */
    public synchronized Retrofit getRetrofit(String baseUrl) {
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = build(baseUrl, client);
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Retrofit on the client: Gson answers, RxJava 2 Flowables
     */
    public static Retrofit build(String baseUrl, OkHttpClient client) {
        // Retrofit rejects, with IllegalArgumentException, a base URL whose path does not end in
        // '/'.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonSingleton.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
