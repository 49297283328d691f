// Stand-in for the JPush push service: how it hands what it receives to the app. It sends the
// broadcast that the receiver the app declares for cn.jpush.android.intent.RECEIVE_MESSAGE gets;
// JPushMessageReceiver turns it back into the on* call.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;

public final class PushDelivery {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_KIND = "cn.jpush.android.stand_in.KIND";
    static final String KIND_MESSAGE = "message";
    static final String KIND_ALIAS_RESULT = "alias_result";
    static final String EXTRA_TITLE = "cn.jpush.android.stand_in.TITLE";
    static final String EXTRA_MESSAGE = "cn.jpush.android.stand_in.MESSAGE";
    static final String EXTRA_EXTRA = "cn.jpush.android.stand_in.EXTRA";
    static final String EXTRA_SEQUENCE = "cn.jpush.android.stand_in.SEQUENCE";
    static final String EXTRA_ALIAS = "cn.jpush.android.stand_in.ALIAS";
    static final String EXTRA_ERROR_CODE = "cn.jpush.android.stand_in.ERROR_CODE";

    private PushDelivery() {
    }

    /**
     * A custom message pushed to this device, as the service hands it on: nothing arrives while
     * push is stopped.
     */
    public static void sendMessage(Context context, CustomMessage message) {
        if (JPushInterface.isPushStopped(context)) {
            return;
        }
        send(context, new Intent(ACTION_RECEIVE_MESSAGE)
                .putExtra(EXTRA_KIND, KIND_MESSAGE)
                .putExtra(EXTRA_TITLE, message.title)
                .putExtra(EXTRA_MESSAGE, message.message)
                .putExtra(EXTRA_EXTRA, message.extra));
    }

    /** The result of setting an alias (error code 0: set). */
    public static void sendAliasResult(Context context, int sequence, String alias, int errorCode) {
        send(context, new Intent(ACTION_RECEIVE_MESSAGE)
                .putExtra(EXTRA_KIND, KIND_ALIAS_RESULT)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ALIAS, alias)
                .putExtra(EXTRA_ERROR_CODE, errorCode));
    }

    private static void send(Context context, Intent intent) {
        intent.addCategory(context.getPackageName()).setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
