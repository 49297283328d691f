// Stand-in for the JPush push service: the receiver it calls with messages and results.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * There is no push connection here: what PushDelivery sends arrives in onReceive and is handed to
 * the on* methods.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Only custom messages and alias results reach the on* methods here; unlike JPush, onRegister,
     * onConnected, the notification callbacks and the tag callbacks are never called.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(PushDelivery.EXTRA_KIND);
        if (PushDelivery.KIND_MESSAGE.equals(kind)) {
            CustomMessage message = new CustomMessage();
            message.title = intent.getStringExtra(PushDelivery.EXTRA_TITLE);
            message.message = intent.getStringExtra(PushDelivery.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(PushDelivery.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (PushDelivery.KIND_ALIAS_RESULT.equals(kind)) {
            // A missing error code reads as 0, which means success.
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(PushDelivery.EXTRA_SEQUENCE, 0),
                    intent.getStringExtra(PushDelivery.EXTRA_ALIAS), intent.getIntExtra(PushDelivery.EXTRA_ERROR_CODE, 0)));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
