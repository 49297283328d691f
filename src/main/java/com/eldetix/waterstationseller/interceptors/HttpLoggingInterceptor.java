/*
 * An OkHttp interceptor that logs each request's method, URL and body, then the status code and
 * body of JSON responses, under a tag chosen at construction. A response body can be read only
 * once, so after reading it for the log the interceptor rebuilds the response with a new body
 * holding the same text. Code further down the chain can therefore still read it. Requests are
 * passed on unchanged.
 */
package com.eldetix.waterstationseller.interceptors;

import com.jess.arms.utils.MyLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印加密接口的请求和返回内容，请求本身原样发出
 */
public class HttpLoggingInterceptor implements Interceptor {
    private final String tag;

    public HttpLoggingInterceptor() {
        this("HttpEncrypt");
    }

    /**
     * Protected so that subclasses can log under their own tag.
     */
    protected HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // Copies the request body into a buffer only to read it as UTF-8 text; the request
            // object itself is passed on as it is.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        MyLog.i(tag, request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }
        MediaType contentType = responseBody.contentType();
        // Only a subtype of exactly "json", such as application/json, is logged. Any other
        // response passes through with its body unread.
        if (contentType != null && "json".equals(contentType.subtype())) {
            // Reads the whole body into memory and consumes the original stream, so the response
            // must be rebuilt below.
            String content = responseBody.string();
            MyLog.i(tag, response.code() + " " + content);
            // The replacement body holds the same text and content type, so downstream readers see
            // the same data.
            return response.newBuilder().body(ResponseBody.create(contentType, content)).build();
        }
        return response;
    }
}
