// Stand-in for the KF5 customer-service chat service: the answer of one request to it.
package com.kf5.sdk.system.internet;

public interface HttpRequestCallBack {

    void onSuccess(String result);

    void onFailure(String message);
}
