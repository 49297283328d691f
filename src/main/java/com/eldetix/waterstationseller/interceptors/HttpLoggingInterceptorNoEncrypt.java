/*
 * Logs exactly as HttpLoggingInterceptor does, but under the "HttpNoEncrypt" tag.
 */
package com.eldetix.waterstationseller.interceptors;

/**
 * 打印不加密接口的请求和返回内容
 */
public class HttpLoggingInterceptorNoEncrypt extends HttpLoggingInterceptor {
    public HttpLoggingInterceptorNoEncrypt() {
        super("HttpNoEncrypt");
    }
}
