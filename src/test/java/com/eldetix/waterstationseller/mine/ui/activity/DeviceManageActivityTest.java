/*
 * Robolectric test of the device manager. It adds a second device to the signed-in account on the
 * backend, opens the list, and checks that deleting the current device is refused. It then deletes
 * the other device and waits for the token to change. The new token must appear in UrlConstant,
 * shared preferences and the push alias, with one device left both on the backend and on the
 * screen.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import backend.BackendStandIn;
import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class DeviceManageActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void otherDeviceIsRemovedAndTokenRenewed() throws Exception {
        BackendStandIn backend = signedIn("13980000801");
        // Saved before any action so the wait below can tell when a renewed token has arrived.
        String oldToken = UrlConstant.BASE_TOKEN;
        // A second phone the account signed in on.
        Set<String> devices = (Set<String>) backend.accountByPhone("13980000801").extra.get("devices");
        devices.add("device-pad-13980000801");

        DeviceManageActivity activity = open(DeviceManageActivity.class);
        RecyclerView list = activity.findViewById(R.id.slideRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The order of the two rows is not fixed, so the row showing the current marker decides
        // which index is current; the other row is 1 - current.
        int current = row(list, 0).findViewById(R.id.tv_is_current).getVisibility() == View.VISIBLE ? 0 : 1;
        row(list, current).findViewById(R.id.tv_delete).performClick();
        assertEquals("不能删除本机当前的设备！", toast());
        row(list, 1 - current).findViewById(R.id.tv_delete).performClick();

        // The token change is the last effect of the deletion, so the test waits for it before
        // checking the rest.
        waitFor(() -> !oldToken.equals(UrlConstant.BASE_TOKEN));
        assertEquals(1, devices.size());
        assertFalse(devices.contains("device-pad-13980000801"));
        String token = backend.accountByPhone("13980000801").token;
        assertEquals(token, UrlConstant.BASE_TOKEN);
        assertEquals(token, SPUtils.get(activity, "VVregister", "VVtoken", ""));
        assertEquals(token, JPushInterface.getAlias());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
