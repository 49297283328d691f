// Stand-in for the KF5 customer-service chat service: holds the chat user the app hands it.
package com.kf5.sdk.system.utils;

public class SPUtils {

    private static String userAgent;
    private static String userToken;
    private static int userId;

    public static void saveUserAgent(String agent) {
        userAgent = agent;
    }

    public static void saveUserToken(String token) {
        userToken = token;
    }

    public static void saveUserId(int id) {
        userId = id;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static int getUserId() {
        return userId;
    }
}
