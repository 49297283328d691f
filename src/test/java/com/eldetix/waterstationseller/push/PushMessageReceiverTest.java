/*
 * Sends custom push messages through PushDelivery and checks how the app follows the account's
 * push settings. New-order pushes are first turned off on the server through updatePushSet. A
 * push_setting_update message then makes the app request member/getPushSetting and store
 * isOrderOpen false in the VVpushset preferences. After that, a new_order push and a
 * seller_order_ok push yield one notification titled 交易完成, and tapping it opens SalerOrderActivity
 * on status 2.
 */
package com.eldetix.waterstationseller.push;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushDelivery;

/** A push message received through the push service. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    /**
     * Builds a message whose body is the title plus a fixed suffix and whose extra is the JSON
     * carrying msg_type and, for orders, id.
     */
    private static CustomMessage message(String title, String extra) {
        CustomMessage message = new CustomMessage();
        message.title = title;
        message.message = title + "，请查看";
        message.extra = extra;
        return message;
    }

    @Test
    public void messagesFollowTheAccountsPushSettingsAndOpenTheScreenTheirTypeNames() throws Exception {
        BackendStandIn backend = TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String token = TestBackend.signIn("13940000011");
        // The alias flag is reset before the first delivery of the test.
        TagAliasOperatorHelper.isAliasRegistered = false;
        PushDelivery.sendMessage(app, message("新订单", "{\"msg_type\":\"new_order\",\"id\":1}"));

        // The user turned new-order pushes off on another device; the server says so by push.
        Map<String, String> off = new HashMap<>();
        off.put("token", token);
        off.put("setting", "{\"new_order\":\"0\"}");
        // Calls the API directly and blocks on its answer, so the server-side setting has changed
        // before the update push asks for it.
        CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .updatePushSet(CommonUtils.addCommonParams(off), off).blockingFirst();
        JPushInterface.setAlias(app, 1, token);
        PushDelivery.sendMessage(app, message("", "{\"msg_type\":\"push_setting_update\"}"));
        // The default of true means the wait ends only once false has actually been written to the
        // preferences.
        waitFor(() -> !(boolean) SPUtils.get(app, "VVpushset", "isOrderOpen", true));
        // The settings fetch that the push triggered must carry the signed-in token.
        assertEquals(token, backend.last("member/getPushSetting").params.get("token"));

        PushDelivery.sendMessage(app, message("新订单", "{\"msg_type\":\"new_order\",\"id\":2}"));
        PushDelivery.sendMessage(app, message("交易完成", "{\"msg_type\":\"seller_order_ok\",\"id\":3}"));
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Waits for any notification and then requires exactly one; the second new_order push
        // therefore added none.
        assertEquals(1, shown.size());
        assertEquals("交易完成", shadowOf(shown.get(0)).getContentTitle().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(SalerOrderActivity.class.getName(), tap.getComponent().getClassName());
        // The notification's saved intent opens seller orders on status 2; the 0 default makes a
        // missing extra fail.
        assertEquals(2, tap.getIntExtra("stutas", 0));

    }
}
