/*
 * Tests GameDetailsActivity for listing "60003" opened with type 1: the rendered details, the
 * order hand-off, the favourite toggle and sharing through ShareSDK. open signs in, builds the
 * activity and waits until the listing title appears in the decor view, so each test starts with
 * the details loaded. ShareSDK is reset after every test.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.click;
import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.eldetix.waterstationseller.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** A listing's details, favouriting it and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailsActivityTest {
    @After
    public void tearDown() {
        ShareSDK.reset();
    }

    private Activity open(String phone) throws Exception {
        TestBackend.signIn(phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class)
                .putExtra("goodId", "60003").putExtra("type", 1);
        // setup() runs the full start lifecycle, so the details request is sent before the wait
        // begins.
        Activity details = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        View root = details.getWindow().getDecorView();
        waitFor(() -> shows(root, "王者荣耀 苹果微信区 国服李白"));
        return details;
    }

    @Test
    public void detailsShowPricesEquipmentAndOpenTheOrder() throws Exception {
        Activity details = open("13920000017");
        View root = details.getWindow().getDecorView();
        // The price, deposit, minimum hours and equipment labels are matched as text anywhere in
        // the decor view, not in particular widgets.
        assertTrue(shows(root, "¥ 6.00/小时"));
        assertTrue(shows(root, "28.00元"));
        assertTrue(shows(root, "3小时起租"));
        assertTrue(shows(root, "上号器"));
        assertTrue(shows(root, "英雄"));

        // tv_zuhao starts AddZuHaoOrderActivity with the same goodId and setMeal 1.
        details.findViewById(R.id.tv_zuhao).performClick();
        Intent order = shadowOf(details).getNextStartedActivity();
        assertEquals(AddZuHaoOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("60003", order.getStringExtra("goodId"));
        assertEquals(1, order.getIntExtra("setMeal", 0));
    }

    @Test
    public void favouriteTogglesOnTheServerAndShareHandsTheLinkToWechat() throws Exception {
        BackendStandIn backend = TestBackend.get();
        Activity details = open("13920000018");
        details.findViewById(R.id.ll_collection_bt).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first tap adds the favourite and the second removes it; each waits for its own
        // toast, so the two requests cannot overlap.
        details.findViewById(R.id.ll_collection_bt).performClick();
        waitFor(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60003", backend.last("member/changeGoodsCollection").params.get("id"));

        // Registers a Wechat client so that the Wechat share succeeds. No QQ client is registered,
        // so the later QQ share ends with the failure toast.
        ShareSDK.setClient(Wechat.NAME, "wx-1", "微信用户", "");
        details.findViewById(R.id.ll_share).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信");
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The app asks update/shareLink for a link of type "wx". The URL handed to Wechat carries
        // the listing id and from=wx on the backend base URL.
        assertEquals("wx", backend.last("update/shareLink").params.get("type"));
        Platform.ShareParams shared = ShareSDK.getPlatform(Wechat.NAME).getLastShare();
        assertEquals(backend.url() + "share/goods?id=60003&from=wx", shared.getUrl());

        details.findViewById(R.id.ll_share).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "QQ");
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
