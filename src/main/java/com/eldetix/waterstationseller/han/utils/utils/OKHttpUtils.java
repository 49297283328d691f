/*
 * Sends asynchronous GET and form-encoded POST requests through one OkHttpClient, held by a lazily
 * created singleton. Callers get the instance with getInstance, then call getDataAsyn or
 * postDataAsyn. Each of these builds a Request and passes it to enqueue, which queues it on the
 * client and routes the outcome to the caller's MyNetCall. The callbacks run on OkHttp's
 * dispatcher threads, not on the calling thread. Each response is closed once success returns.
 */
package com.eldetix.waterstationseller.han.utils.utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 不经过 Retrofit 的简单 GET / 表单 POST 请求，结果在 OkHttp 的后台线程回调
 */
public class OKHttpUtils {

    /**
     * The one shared instance, created by the first getInstance call.
     */
    private static OKHttpUtils instance;
    /**
     * One client is reused for every request, so connections and dispatcher threads are shared; it
     * uses a 15 s connect timeout and a 20 s read timeout.
     */
    private final OkHttpClient client;

    /**
     * 请求结果回调，在后台线程执行
     */
    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }

    private OKHttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build an
     * instance and its own client.
     */
    public static synchronized OKHttpUtils getInstance() {
        if (instance == null) {
            instance = new OKHttpUtils();
        }
        return instance;
    }

    /**
     * 异步 GET：有响应就交给 success（不论 HTTP 状态码），连接失败交给 failed
     */
    public void getDataAsyn(String url, final MyNetCall myNetCall) {
        enqueue(new Request.Builder().url(url).get().build(), myNetCall);
    }

    /**
     * 异步表单 POST：form 是已编码的 a=1&b=2，放在请求体里而不进 URL；回调同 getDataAsyn
     */
    public void postDataAsyn(String url, String form, final MyNetCall myNetCall) {
        // The form text goes into the body exactly as given, so it must already be URL-encoded.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form);
        enqueue(new Request.Builder().url(url).post(body).build(), myNetCall);
    }

    private void enqueue(Request request, final MyNetCall myNetCall) {
        // Returns at once; the request runs later on a dispatcher thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The finally block closes the response even if success throws, so the connection
                // is released. As a result, success must read the body before it returns, because
                // the body cannot be read afterwards.
                try {
                    myNetCall.success(call, response);
                } finally {
                    response.close();
                }
            }
        });
    }
}
