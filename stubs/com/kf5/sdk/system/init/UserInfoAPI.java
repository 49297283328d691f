// Stand-in for the KF5 customer-service chat service: its user calls.
package com.kf5.sdk.system.init;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

/**
 * The calls are answered by the Server a run or test sets with setServer; with none set, every call
 * fails as an unreachable service would.
 */
public class UserInfoAPI {

    /**
     * Answers one call ("createUser", "loginUser" or "saveDeviceToken") with the service's JSON
     * text, or throws to report a failed request.
     */
    public interface Server {
        String answer(String action, Map<String, String> params) throws Exception;
    }

    private static final UserInfoAPI INSTANCE = new UserInfoAPI();
    private static Server server;

    public static void setServer(Server chatServer) {
        server = chatServer;
    }

    public static UserInfoAPI getInstance() {
        return INSTANCE;
    }

    public void createUser(Map<String, String> params, HttpRequestCallBack callBack) {
        send("createUser", params, callBack);
    }

    public void loginUser(Map<String, String> params, HttpRequestCallBack callBack) {
        send("loginUser", params, callBack);
    }

    public void saveDeviceToken(Map<String, String> params, HttpRequestCallBack callBack) {
        send("saveDeviceToken", params, callBack);
    }

    private void send(String action, Map<String, String> params, HttpRequestCallBack callBack) {
        if (server == null) {
            callBack.onFailure("customer-service chat service not reachable");
            return;
        }
        String result;
        try {
            result = server.answer(action, params);
        } catch (Exception e) {
            callBack.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        callBack.onSuccess(result);
    }
}
