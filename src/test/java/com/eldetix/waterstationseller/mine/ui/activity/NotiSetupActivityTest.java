/*
 * A Robolectric test of the push notification settings screen. The toggles are sent to the
 * backend, kept on the account and in local preferences, and read back when the screen opens
 * again.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class NotiSetupActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void togglesAreSentAndKept() throws Exception {
        BackendStandIn backend = signedIn("13980000601");
        NotiSetupActivity activity = open(NotiSetupActivity.class);
        waitForAnswer(backend, "member/getPushSetting");
        click(activity, R.id.iv_clock_refund);
        click(activity, R.id.iv_wx_clock_order);
        // The settings map is fetched from the account once and read again after each tap, so
        // these checks rely on the backend updating that same map.
        Map<String, Object> kept = (Map<String, Object>) backend.accountByPhone("13980000601").extra.get("settings.push");
        waitFor(() -> Integer.valueOf(0).equals(kept.get("wx_new_order")));
        String setting = backend.last("member/updatePushSetting").params.get("setting");
        // Only the refund switch changes in the sent setting; new_order stays "1" while the WeChat
        // toggle is kept separately as wx_new_order.
        assertTrue(setting, setting.contains("\"refund_order\":\"0\"") && setting.contains("\"new_order\":\"1\""));
        assertEquals(0, kept.get("refund_order"));
        // The default passed to SPUtils.get is the opposite of the expected value, so the check
        // fails if nothing was stored.
        assertEquals(false, SPUtils.get(activity, "VVpushset", "isRefundOpen", true));

        // Opened again, the screen shows what was kept: the refund switch is off, so a tap turns it on.
        NotiSetupActivity again = open(NotiSetupActivity.class);
        waitForAnswer(backend, "member/getPushSetting");
        click(again, R.id.iv_clock_refund);
        waitFor(() -> Integer.valueOf(1).equals(kept.get("refund_order")));
        assertEquals(true, SPUtils.get(again, "VVpushset", "isRefundOpen", false));
        assertEquals(0, kept.get("wx_new_order"));
    }
}
