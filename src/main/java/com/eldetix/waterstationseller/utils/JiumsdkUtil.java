package com.eldetix.waterstationseller.utils;

import android.content.Context;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.PreLoginListener;
import cn.jiguang.verifysdk.api.RequestCallback;

/**
 * 极光一键登录（号码认证）的辅助方法
 */
public class JiumsdkUtil {

    private static final String TAG = "JiumsdkUtil";
    /**
     * 预取号超时，毫秒
     */
    private static final int PRE_LOGIN_TIMEOUT = 5000;

    /**
     * 预取号：网络环境支持认证时提前取号，打开授权页会更快
     */
    public static void preLogin(Context context) {
        if (!JVerificationInterface.checkVerifyEnable(context)) {
            Log.d(TAG, "preLogin: verify not enabled");
            return;
        }
        JVerificationInterface.preLogin(context, PRE_LOGIN_TIMEOUT, new PreLoginListener() {
            @Override
            public void onResult(int code, String content) {
                Log.d(TAG, "preLogin: code=" + code + ", content=" + content);
            }
        });
    }

    /**
     * 关闭一键登录的授权页
     *
     * @param needCloseAnim 关闭时是否有动画
     */
    public static void dismissLoginAuthActivity(boolean needCloseAnim) {
        JVerificationInterface.dismissLoginAuthActivity(needCloseAnim, new RequestCallback<String>() {
            @Override
            public void onResult(int code, String msg) {
                Log.d(TAG, "dismissLoginAuthActivity: code=" + code + ", msg=" + msg);
            }
        });
    }
}
