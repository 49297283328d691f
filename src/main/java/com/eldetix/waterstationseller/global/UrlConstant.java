package com.eldetix.waterstationseller.global;

/**
 * 网络请求的地址和公共常量
 */
public class UrlConstant {
    /**
     * 服务器地址，以 "/" 结尾。取自设置 waterstation.base.url（启动命令和测试把它指向本机的后台），
     * 未设置时为本机。
     */
    public static String BASE_URL = System.getProperty("waterstation.base.url", "http://127.0.0.1:8080/");

    /**
     * 登录后保存的 token，请求时作为参数带上
     */
    public static String BASE_TOKEN = "";

    /**
     * 请求头 Authorization 的值
     */
    public static String Authorization = "";

    /**
     * 请求成功的返回码
     */
    public static final String CODE_SUCCESS = "1";

    /**
     * 请求失败的返回码
     */
    public static final String CODE_ERROR = "0";
}
