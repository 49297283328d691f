/*
 * Receives the results of push tag, alias and phone-number operations through one lazily created
 * shared instance. Only the alias result changes state; the other callbacks just log.
 */
package com.eldetix.waterstationseller.push;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 接收极光推送标签、别名、手机号操作的结果
 * 别名（登录 token）设置成功后 isAliasRegistered 为 true，PushMessageReceiver 才处理收到的消息；
 * 退出登录时置回 false
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * Set to true on a zero error code; a failed result never clears it.
     */
    public static boolean isAliasRegistered = false;

    private static TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    /**
     * synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasOperatorHelper();
        }
        return instance;
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onTagOperatorResult: " + jPushMessage);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onCheckTagOperatorResult: " + jPushMessage);
    }

    /**
     * 错误码 0 表示别名设置成功
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onAliasOperatorResult: " + jPushMessage);
        if (jPushMessage.getErrorCode() == 0) {
            isAliasRegistered = true;
        }
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.d(TAG, "onMobileNumberOperatorResult: " + jPushMessage);
    }
}
