/*
 * Builds a download API whose responses are wrapped in ProgressResponseBody with the caller's
 * listener. Each call makes a new OkHttpClient and Retrofit, and none are cached.
 */
package com.eldetix.waterstationseller.retrofit;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.interceptors.ProgressResponseBody;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 下载文件用的 Retrofit：返回内容经 ProgressResponseBody 报告下载进度
 */
public class RetrofitFactory {
    private static final RetrofitFactory INSTANCE = new RetrofitFactory();

    private RetrofitFactory() {
    }

    public static RetrofitFactory getInstance() {
        return INSTANCE;
    }

    public RrsEncryptApi getDwonloadHaierAPi(String baseUrl, final ProgressResponseBody.ProgressResponseListener listener) {
        // Only the read timeout is set, to 60 seconds; the others keep OkHttp defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
                })
                .build();
        return CustomRetrofit.build(baseUrl, client).create(RrsEncryptApi.class);
    }
}
