// Stand-in for the JPush push service: its push state and the alias the app registers.
package cn.jpush.android.api;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.service.PushDelivery;

/**
 * Results and messages reach the app's JPushMessageReceiver through PushDelivery.
 */
public class JPushInterface {

    private static boolean stopped;
    private static String alias;
    private static int aliasSequence;

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        aliasSequence = sequence;
        alias = newAlias;
        // The service answers with the result of the operation; an empty alias is refused.
        PushDelivery.sendAliasResult(context, sequence, newAlias, TextUtils.isEmpty(newAlias) ? 1 : 0);
    }

    public static String getAlias() {
        return alias;
    }

    public static int getAliasSequence() {
        return aliasSequence;
    }
}
