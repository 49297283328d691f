/*
 * Turns JPush pass-through messages into local notifications and mirrors push settings fetched
 * from the server. onMessage drops everything until TagAliasOperatorHelper reports a registered
 * alias, then rebroadcasts the message locally and reads msg_type from its extra JSON. It filters
 * that type against the user's switches in the "VVpushset" preferences, refreshes those switches
 * on "push_setting_update", and otherwise waits 3 seconds before handing the message through the
 * Handler to processCustomMessage. That method picks a channel, sound and tap target by msg_type.
 * mContext and notiId are shared instance state across these calls.
 */
package com.eldetix.waterstationseller.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.utils.MyLog;
import com.jess.arms.utils.UiUtils;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.han.utils.utils.OKHttpUtils;
import com.eldetix.waterstationseller.mine.bean.PushSetBean;
import com.eldetix.waterstationseller.mine.ui.activity.AccountManagerActivity;
import com.eldetix.waterstationseller.mine.ui.activity.BuyernumsActivity;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.activity.ToppingActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.NewsActivity;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义极光推送接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    private static final String TAG = "PushMessageReceiver";

    /**
     * The what code the one-shot timer in onMessage puts on its Message, so handleMessage knows
     * obj holds a CustomMessage.
     */
    private static final int COMPLETED = 0;

    /**
     * Set in onMessage before the timer is scheduled and read by the handler about 3 seconds
     * later, so a newer onMessage call replaces the context a pending message will use.
     */
    Context mContext;
    /**
     * Used as the notification id, and in processCustomMessage also as the PendingIntent
     * requestCode. It is post-incremented after each notify: the first notification gets 1, the
     * next 2, so a later one never replaces an earlier one.
     */
    public int notiId = 1;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this receiver, so
     * handleMessage runs there rather than on the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.O)
        public void handleMessage(Message msg) {
            // Only the timer task in onMessage sends COMPLETED, always with the original
            // CustomMessage as obj.
            if (msg.what == COMPLETED) {
                CustomMessage customMessage = (CustomMessage) msg.obj;
                // The static type CustomMessage selects the notification-building overload, not
                // the NotificationMessage overload that only rebroadcasts.
                processCustomMessage(mContext, customMessage);
            }
        }

    };


    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void onMessage(Context context, CustomMessage customMessage) {
        // While the alias flag is false, a message produces neither a local broadcast nor a
        // notification.
        if (TagAliasOperatorHelper.isAliasRegistered == false) {
            return;
        }
        MyLog.e(TAG, "[onMessage] " + customMessage);
        // Saved for handleMessage, which runs after the delay and has no context of its own.
        mContext = context;
        // The local broadcast goes out before any per-type filtering, so listeners still see
        // messages whose notifications the user has switched off.
        refreshPoints(context, customMessage);

        // Non-empty extra goes through type filtering and the delayed notification. Only text goes
        // straight to processMessage. If both are empty, nothing is shown.
        if (!TextUtils.isEmpty(customMessage.extra)) {
            try {
                JSONObject json = new JSONObject(customMessage.extra);
                // An empty object "{}" ends here with no notification. A missing msg_type makes
                // getString throw, which lands in the catch below, also with no notification.
                if (json.length() > 0) {
                    String msg_type = json.getString("msg_type");
                    // Each switch defaults to true when never stored, so before the first settings
                    // sync every type is shown. Example: isRefundOpen stored false and msg_type
                    // "seller_order_refund" returns here.
                    if ((boolean) SPUtils.get(context, "VVpushset", "isOrderOpen", true) == false) {
                        if ("new_order".equals(msg_type)) {
                            return;
                        }
                    }
                    if ((boolean) SPUtils.get(context, "VVpushset", "isRefundOpen", true) == false) {
                        if ("buyer_apply_refund".equals(msg_type) || "seller_order_refund".equals(msg_type) ||
                                "buyer_apply_refund_result".equals(msg_type) || "seller_order_refund_result".equals(msg_type) ||
                                "buyer_forced_refund_result".equals(msg_type) || "seller_forced_refund_result".equals(msg_type)) {
                            return;
                        }
                    }
                    if ((boolean) SPUtils.get(context, "VVpushset", "isOrderComOpen", true) == false) {
                        if ("buyer_order_ok".equals(msg_type) || "seller_order_ok".equals(msg_type)) {
                            return;
                        }
                    }
                    if ((boolean) SPUtils.get(context, "VVpushset", "isPropOpen", true) == false) {
                        if ("props_ok".equals(msg_type) || "props_top_timeout".equals(msg_type) || "props_sale_num_timeout".equals(msg_type)) {
                            return;
                        }
                    }
                    // A settings-change push only re-syncs the stored switches and never shows a
                    // notification.
                    if ("push_setting_update".equals(msg_type)) {

                        try {
                            updatePushSet(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    // A new Timer per message. Its task cancels the timer first, so the timer's
                    // thread ends after this single 3000 ms run.
                    Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            timer.cancel();
                            Message message = new Message();
                            message.what = COMPLETED;
                            message.obj = customMessage;
                            // Posting to the handler moves notification building from the Timer
                            // thread onto the handler's looper thread.
                            handler.sendMessage(message);
                        }
                    };
                    timer.schedule(task, 3000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(customMessage.message)) {
            processMessage(context, customMessage);
        }


    }

    /**
     * Fetches the user's push settings asynchronously and stores them as the "VVpushset" switches
     * read by onMessage and processCustomMessage. A failed request or a non-success code leaves
     * the stored switches as they were.
     */
    private void updatePushSet(final Context context) {

        Map<String, String> vMaps = new HashMap<>();
        vMaps.put("token", UrlConstant.BASE_TOKEN);
        String URLS = UrlConstant.BASE_URL + "member/getPushSetting";
        // With isStart true, buildMap prefixes the query with '?', so the URL reads BASE_URL +
        // "member/getPushSetting?" + query.
        OKHttpUtils.getInstance().getDataAsyn(URLS + buildMap(UrlConstant.BASE_TOKEN, CommonUtils.addCommonParams(vMaps), true), new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String s = response.body().string();
                BaseResultData bean = GsonSingleton.getInstance().fromJson(s, BaseResultData.class);
                // Any code other than CODE_SUCCESS returns before a single preference is written.
                if (!UrlConstant.CODE_SUCCESS.equals(bean.getCode())) {
                    return;
                }
                // Serialises the parsed result back to JSON and reads it again as PushSetBean,
                // whose getData exposes the individual setting fields.
                String json = GsonSingleton.getInstance().toJson(bean);

                PushSetBean jsonToPushSetBean = GsonSingleton.getInstance().fromJson(json, PushSetBean.class);

                // Each server field maps to one switch: shock→isShockOpen, voice→isVoiceOpen,
                // voice_announcements→isCusVoiceOpen, new_order→isOrderOpen,
                // order_end→isOrderComOpen, refund_order→isRefundOpen, props_remind→isPropOpen. A
                // value of 1 stores true and 0 stores false. Any other value leaves that switch
                // untouched.
                if (jsonToPushSetBean.getData().getShock() == 1) {
                    SPUtils.put(context, "VVpushset", "isShockOpen", true);
                } else if (jsonToPushSetBean.getData().getShock() == 0) {
                    SPUtils.put(context, "VVpushset", "isShockOpen", false);
                }
                if (jsonToPushSetBean.getData().getVoice() == 1) {
                    SPUtils.put(context, "VVpushset", "isVoiceOpen", true);
                } else if (jsonToPushSetBean.getData().getVoice() == 0) {
                    SPUtils.put(context, "VVpushset", "isVoiceOpen", false);
                }
                if (jsonToPushSetBean.getData().getVoice_announcements() == 1) {
                    SPUtils.put(context, "VVpushset", "isCusVoiceOpen", true);
                } else if (jsonToPushSetBean.getData().getVoice_announcements() == 0) {
                    SPUtils.put(context, "VVpushset", "isCusVoiceOpen", false);
                }
                if (jsonToPushSetBean.getData().getNew_order() == 1) {
                    SPUtils.put(context, "VVpushset", "isOrderOpen", true);
                } else if (jsonToPushSetBean.getData().getNew_order() == 0) {
                    SPUtils.put(context, "VVpushset", "isOrderOpen", false);
                }
                if (jsonToPushSetBean.getData().getOrder_end() == 1) {
                    SPUtils.put(context, "VVpushset", "isOrderComOpen", true);
                } else if (jsonToPushSetBean.getData().getOrder_end() == 0) {
                    SPUtils.put(context, "VVpushset", "isOrderComOpen", false);
                }
                if (jsonToPushSetBean.getData().getRefund_order() == 1) {
                    SPUtils.put(context, "VVpushset", "isRefundOpen", true);
                } else if (jsonToPushSetBean.getData().getRefund_order() == 0) {
                    SPUtils.put(context, "VVpushset", "isRefundOpen", false);
                }
                if (jsonToPushSetBean.getData().getProps_remind() == 1) {
                    SPUtils.put(context, "VVpushset", "isPropOpen", true);
                } else if (jsonToPushSetBean.getData().getProps_remind() == 0) {
                    SPUtils.put(context, "VVpushset", "isPropOpen", false);
                }

            }

            @Override
            public void failed(Call call, IOException e) {
                // A network failure is only logged, and the previous switches stay in effect.
                MyLog.e("Lihua", e.toString());
            }
        });

    }

    /**
     * Builds the query string as "key=encodedValue&" per entry in the map's iteration order, then
     * appends "token=" plus BASE_TOKEN unencoded. An empty value yields "key=&". Example: {"a":"x
     * y"}, token "T", isStart true gives "?a=x+y&token=T". An empty map gives "?token=T".
     */
    public String buildMap(String BASE_TOKEN, Map<String, String> parameters, boolean isStart) {
        StringBuffer query = new StringBuffer();
        if (parameters.size() > 0) {
            for (String key : parameters.keySet()) {
                query.append(key + "=");
                if (StringUtils.isEmpty(parameters.get(key))) {
                    query.append("&");
                    continue;
                }
                String str = parameters.get(key);
                try {
                    // URLEncoder turns spaces into '+' and escapes reserved characters. If the
                    // encoding exception were thrown, the raw value would be appended instead.
                    str = URLEncoder.encode(str, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                query.append(str + "&");
            }
        }
        query.append("token=" + BASE_TOKEN);

        return isStart ? "?" + query.toString() : query.toString();
    }

    /**
     * Opens NewsActivity with the notification's title and content under JPush's own extra key
     * names. Any Throwable, including a failed startActivity, is swallowed, so the tap then does
     * nothing visible.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        MyLog.e(TAG, "[onNotifyMessageOpened] " + message);
        try {
            //打开自定义的Activity
            Intent i = new Intent(context, NewsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
            bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
            i.putExtras(bundle);
            // NEW_TASK is needed to start an Activity from a receiver's non-Activity context.
            // CLEAR_TOP brings back an existing NewsActivity and drops the screens above it.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);

        } catch (Throwable throwable) {

        }

    }

    /**
     * Only logs which of the three known action extras was tapped. No navigation or other action
     * follows from any of them.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        MyLog.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The key name is spelled exactly as read here, and a different spelling would return null
        // and hit the early return.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            MyLog.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            MyLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            MyLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            MyLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            MyLog.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        MyLog.e(TAG, "[onNotifyMessageArrived] " + message);
        // Resolves to the NotificationMessage overload, which only rebroadcasts locally and posts
        // no notification of its own.
        processCustomMessage(context, message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        MyLog.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        MyLog.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        MyLog.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        MyLog.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Tag, alias and mobile-number results go to TagAliasOperatorHelper first, then to the
        // superclass.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    // 以本地广播转发收到的自定义消息
    private void refreshPoints(Context context, CustomMessage customMessage) {
        String messge = customMessage.message;
        String extras = customMessage.extra;
        // Same action string as the NotificationMessage overload, so one local listener receives
        // both kinds of message.
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", messge);

        // "extras" is attached only when it parses as a non-empty JSON object. Malformed extras
        // are dropped silently, but the broadcast with "message" is still sent.
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (null != extraJson && extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }


    // 以本地广播转发收到的通知
    private void processCustomMessage(Context context, NotificationMessage message) {
        String messge = message.notificationContent;
        String extras = message.notificationExtras;
        Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
        msgIntent.putExtra("message", messge);
        // Same extras rule as refreshPoints: only a non-empty JSON object is forwarded, and a
        // parse error still sends the message.
        if (!ExampleUtil.isEmpty(extras)) {
            try {
                JSONObject extraJson = new JSONObject(extras);
                if (null != extraJson && extraJson.length() > 0) {
                    msgIntent.putExtra("extras", extras);
                }
            } catch (JSONException e) {

            }
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
    }


    /**
     * Builds and posts the notification for a typed message. The tap Intent comes from
     * getJumpIntent, with NewsActivity as fallback. When voice and custom voice are both on, each
     * known msg_type gets its own channel and, below API 26, its own raw sound. Every other
     * combination uses the generic "commonornoCandS" channel.
     */
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        try {
            // Disabled notifications only trigger a toast. The notification is still built and
            // posted below.
            boolean notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (!notificationEnabled) {
                UiUtils.makeText("去设置中开启通知，以免错过关键消息哦");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String title = customMessage.title;
        String messge = customMessage.message;
        String extras = customMessage.extra;

        Bitmap largeBitMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.MESSAGE", messge);
        bundle.putString("cn.jpush.android.EXTRA", extras);
        Intent msgIntent = getJumpIntent(context, customMessage);
        // getJumpIntent returns null when a required order id is 0, and this falls back to the
        // message list.
        if (msgIntent == null) {
            msgIntent = new Intent(context, NewsActivity.class);
        }
        // Adds the message text and raw extra alongside whatever target-specific extras
        // getJumpIntent already set.
        msgIntent.putExtras(bundle);
        MyLog.e(TAG, "processCustomMessage: extras----->" + extras);
        NotificationCompat.Builder builder = null;
        try {
            JSONObject json = new JSONObject(extras);
            if (json.length() > 0) {
                String msg_type = json.getString("msg_type");
                // All three switches default to true when never synced.
                boolean isShockOpen = (boolean) SPUtils.get(context, "VVpushset", "isShockOpen", true);
                boolean isVoiceOpen = (boolean) SPUtils.get(context, "VVpushset", "isVoiceOpen", true);
                boolean isCusVoiceOpen = (boolean) SPUtils.get(context, "VVpushset", "isCusVoiceOpen", true);


                // Voice off gives the generic channel and, below API 26, explicit silence. Voice
                // on with custom voice off gives the generic channel with default sound, vibration
                // and lights. Both on selects a per-type channel.
                if (isVoiceOpen == true) {
                    if (isCusVoiceOpen == true) {
                        // Sound mapping below API 26: new_order→new1, seller_order_refund→new2,
                        // the four refund results→new3, seller_order_ok→new4, buyer_order_ok→new5,
                        // seller_order_audit→new6, props_ok→new7, props_sale_num_timeout→new8,
                        // props_top_timeout→new9.
                        if ("new_order".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "newOrder");
                            // From API 26 the channel's own settings govern sound and vibration,
                            // so they are set on the builder only for older versions.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                // Pattern values alternate wait and vibrate: wait 500 ms, vibrate
                                // 500 ms, then a 1000 ms pause.
                                builder.setVibrate(new long[]{500, 500, 1000});

                                // Builds an android.resource URI pointing at the raw sound file.
                                Uri uri = getSoundUri(context, R.raw.new1);
                                builder.setSound(uri);
                            }
                        } else if ("seller_order_refund".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "orderRefund");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new2);
                                builder.setSound(uri);
                            }
                        } else if ("buyer_apply_refund_result".equals(msg_type) ||
                                "seller_order_refund_result".equals(msg_type) ||
                                "buyer_forced_refund_result".equals(msg_type) ||
                                "seller_forced_refund_result".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "refundResult");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new3);
                                builder.setSound(uri);
                            }
                        } else if ("seller_order_ok".equals(msg_type)) {//交易完成 商家
                            builder = getNotificationBuilderByChannel(context, "sellerOrderOk");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new4);
                                builder.setSound(uri);
                            }
                        } else if ("buyer_order_ok".equals(msg_type)) {//交易完成 用户
                            builder = getNotificationBuilderByChannel(context, "buyerOrderOk");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new5);
                                builder.setSound(uri);
                            }
                        } else if ("seller_order_audit".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "seOrderAudit");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new6);
                                builder.setSound(uri);
                            }
                        } else if ("props_ok".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "propsOk");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new7);
                                builder.setSound(uri);
                            }
                        } else if ("props_sale_num_timeout".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "saleTimeout");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new8);
                                builder.setSound(uri);
                            }
                        } else if ("props_top_timeout".equals(msg_type)) {
                            builder = getNotificationBuilderByChannel(context, "topTimeout");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setVibrate(new long[]{500, 500, 1000});
                                Uri uri = getSoundUri(context, R.raw.new9);
                                builder.setSound(uri);
                            }
                        } else {
                            // Any other msg_type, such as goods_evacuate, uses the generic channel
                            // with the system default sound, vibration and lights.
                            builder = getNotificationBuilderByChannel(context, "commonornoCandS");
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                builder.setDefaults(Notification.DEFAULT_ALL);
                                builder.setVibrate(new long[]{500, 500, 1000});
                            }
                        }

                    } else {
                        builder = getNotificationBuilderByChannel(context, "commonornoCandS");
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            builder.setDefaults(Notification.DEFAULT_ALL);
                            builder.setVibrate(new long[]{500, 500, 1000});
                        }
                    }
                } else {
                    builder = getNotificationBuilderByChannel(context, "commonornoCandS");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        builder.setVibrate(new long[]{500, 500, 1000});
                        // A null sound makes the pre-26 notification silent while it still
                        // vibrates.
                        builder.setSound(null);
                    }
                }


            } else {
                // An empty extras object also uses the generic channel, but here vibration is set
                // on every API level.
                builder = getNotificationBuilderByChannel(context, "commonornoCandS");
                builder.setVibrate(new long[]{500, 500, 1000});
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The notification id is used as requestCode, so each notification gets its own
        // PendingIntent and keeps its own extras when tapped.
        builder
                .setContentIntent(PendingIntent.getActivity(context, notiId, msgIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setContentText(messge)
                .setContentTitle(title.equals("") ? "title" : title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeBitMap)
                .setNumber(100);
        // Posts under the current notiId, which matches the requestCode given to the PendingIntent
        // above, then increments it for the next notification.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(notiId++, builder.build());
    }


    // 无 extra 的自定义消息直接显示为普通通知，点击打开消息页
    private void processMessage(Context context, CustomMessage customMessage) {
        try {
            // As in processCustomMessage, this only warns. It does not stop the notification.
            boolean notificationEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (!notificationEnabled) {
                UiUtils.makeText("去设置中开启通知，以免错过关键消息哦");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String title = customMessage.title;
        String messge = customMessage.message;
        String extras = customMessage.extra;

        Bitmap largeBitMap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);

        Bundle bundle = new Bundle();
        bundle.putString("cn.jpush.android.MESSAGE", messge);
        bundle.putString("cn.jpush.android.EXTRA", extras);
        // NEW_TASK lets NewsActivity start outside an existing Activity task.
        Intent intent2 = new Intent(context, NewsActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.putExtras(bundle);


        // Uses the "commonornoC" channel, which is different from the "commonornoCandS" channel
        // used for typed messages.
        NotificationCompat.Builder builder = getNotificationBuilderByChannel(context, "commonornoC");
        builder.setVibrate(new long[]{500, 500, 1000});
        // requestCode 0 with FLAG_UPDATE_CURRENT means every notification from this method shares
        // one PendingIntent, and each new message replaces its extras. An empty title falls back
        // to the fixed text shown.
        builder
                .setContentIntent(PendingIntent.getActivity(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT))
                .setAutoCancel(true)
                .setContentText(messge)
                .setContentTitle(title.equals("") ? "新的提示" : title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(largeBitMap)
                .setNumber(100);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Shares the notiId counter with processCustomMessage, so ids from both methods never
        // collide within one receiver instance.
        manager.notify(notiId++, builder.build());
    }

    /**
     * From API 26 it returns a builder bound to channelId, and posting works only if a channel
     * with that id exists. Below 26 the channel id is ignored and a high priority is set instead,
     * so the notification can pop up.
     */
    private NotificationCompat.Builder getNotificationBuilderByChannel(Context context, String channelId) {
        NotificationCompat.Builder builder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8以上, 按channel创建
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            // 低版本的系统，不使用channel
            builder = new NotificationCompat.Builder(context);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(4);
            } else {
                // Android7.0以下
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            }
        }

        return builder;
    }

    /**
     * Maps msg_type to the screen a tap opens. Refund and order types open OrderInfoActivity with
     * an order id. List pages receive a "stutas" tab: goods_evacuate 3, buyer_order_ok and
     * seller_order_ok or seller_order_audit 2, new_order 1. Prop expiries receive "goodId". It
     * returns null when the id is 0, and a NewsActivity Intent for unknown types or any exception,
     * such as a missing "id".
     */
    private Intent getJumpIntent(Context context, CustomMessage customMessage) {

        try {
            JSONObject object = new JSONObject(customMessage.extra);
            String msgType = object.getString("msg_type");
            if ("buyer_apply_refund".equals(msgType) ||
                    "buyer_apply_refund_result".equals(msgType) ||
                    "buyer_forced_refund_result".equals(msgType)||
                    "buyer_addOrderTime".equals(msgType)) {//用户申请退款 （到订单详情）
                // Buyer-side types read "id", mark orderType 1 and set isZuke true. A value of 0
                // yields null, so the caller falls back to NewsActivity.
                int id = object.getInt("id");
                if (id == 0) {
                    return null;
                }
                Intent intent2 = new Intent(context, OrderInfoActivity.class);
                intent2.putExtra("orderId", object.getInt("id"));
                intent2.putExtra("orderType", 1);//买方 1
                intent2.putExtra("isZuke", true);//true是买
                intent2.putExtra("type", "refund");
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent2;
            } else if ("seller_order_refund".equals(msgType)||
                    "seller_addOrderTime".equals(msgType)) {//商家申请退款 （到订单详情）
                // A seller refund application carries its order under "refund_id", not "id", and
                // opens as orderType 2.
                int id = object.getInt("refund_id");
                if (id == 0) {
                    return null;
                }
                Intent intent3 = new Intent(context, OrderInfoActivity.class);
                intent3.putExtra("orderType", 2);//卖方 2
                intent3.putExtra("orderId", object.getInt("refund_id"));
                intent3.putExtra("type", "refund");
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent3;
            } else if ("seller_order_refund_result".equals(msgType) ||
                    "seller_forced_refund_result".equals(msgType)) {//退款结果 （到订单详情）
                // Seller refund results use "id" again, with orderType 2.
                int id = object.getInt("id");
                if (id == 0) {
                    return null;
                }
                Intent intent4 = new Intent(context, OrderInfoActivity.class);
                intent4.putExtra("orderType", 2);//卖方 2
                intent4.putExtra("orderId", object.getInt("id"));
                intent4.putExtra("type", "refund");
                intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent4;
            } else if ("goods_evacuate".equals(msgType)) {//到上架与下架页面
                Intent intent7 = new Intent(context, UpperAndLowerActivity.class);
                intent7.putExtra("stutas", 3);
                intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // isForeground is a static flag on the Activity. When it is true, isShowTip asks
                // the open page to show a tip. goods_evacuate still keeps NEW_TASK, which was set
                // above in both cases.
                if (UpperAndLowerActivity.isForeground) {
                    // 如果处于前台 则弹出弹窗
                    intent7.putExtra("isShowTip", true);
                } else {
                    // 未处于前台 则在新任务中打开
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                return intent7;
            } else if ("buyer_order_ok".equals(msgType)) {//我的――交易成功
                Intent intent5 = new Intent(context, AccountManagerActivity.class);
                intent5.putExtra("stutas", 2);
                // Unlike goods_evacuate, NEW_TASK is added here only when AccountManagerActivity
                // is not in the foreground.
                if (AccountManagerActivity.isForeground) {
                    // 如果处于前台 则弹出弹窗
                    intent5.putExtra("isShowTip", true);
                } else {
                    // 未处于前台 则在新任务中打开
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                return intent5;
            } else if ("seller_order_ok".equals(msgType) || "seller_order_audit".equals(msgType)) {//订单管理，到已完成;订单审核
                Intent intent6 = new Intent(context, SalerOrderActivity.class);
                intent6.putExtra("stutas", 2);
                // seller_order_ok and seller_order_audit both open tab 2 of SalerOrderActivity,
                // and new_order below opens tab 1.
                if (SalerOrderActivity.isForeground) {
                    // 如果处于前台 则弹出弹窗
                    intent6.putExtra("isShowTip", true);
                } else {
                    // 未处于前台 则在新任务中打开
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                return intent6;
            } else if ("new_order".equals(msgType)) {//跳到订单管理，到未完成页面
                Intent intent8 = new Intent(context, SalerOrderActivity.class);
                intent8.putExtra("stutas", 1);
                if (SalerOrderActivity.isForeground) {
                    // 如果处于前台 则弹出弹窗
                    intent8.putExtra("isShowTip", true);
                } else {
                    // 未处于前台 则在新任务中打开
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                return intent8;
            } else if ("props_top_timeout".equals(msgType)) {//置顶过期，到置顶页
                Intent intent8 = new Intent(context, ToppingActivity.class);
                // Prop expiries pass the message's "id" as goodId. A missing "id" throws and falls
                // through to the NewsActivity return.
                intent8.putExtra("goodId", object.getInt("id"));
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent8;
            } else if ("props_sale_num_timeout".equals(msgType)) {//销量赠送过期，到销量赠送页
                Intent intent8 = new Intent(context, BuyernumsActivity.class);
                intent8.putExtra("goodId", object.getInt("id"));
                intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent8;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for unmatched types and after any exception above, so the caller always gets a
        // non-null Intent except for the zero-id cases.
        return new Intent(context, NewsActivity.class);
    }

    private Uri getSoundUri(Context context,int rawId){

        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId);
    }


}
