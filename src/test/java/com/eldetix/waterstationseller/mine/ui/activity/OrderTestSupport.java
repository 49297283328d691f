package com.eldetix.waterstationseller.mine.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.VvCommonDialog;

import com.eldetix.waterstationseller.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import backend.BackendStandIn;
import backend.GoodsRoutes;
import backend.TestBackend;

/** Orders placed by renters for the tests' accounts, and waiting for the stand-in's answers. */
final class OrderTestSupport {
    private static int nextRefundId = 95001;

    private OrderTestSupport() {
    }

    /** Signs the phone in and answers its account. */
    static BackendStandIn.Account signIn(String phone) throws Exception {
        TestBackend.signIn(phone);
        return TestBackend.get().accountByPhone(phone);
    }

    /**
     * Adds an order of the owner's listing rented by the tenant (status 1 renting, 2 completed,
     * -1 with an open refund request), as the renting side stores it.
     */
    static synchronized JsonObject addOrder(int sellerId, int buyerId, int status) throws Exception {
        BackendStandIn backend = TestBackend.get();
        int id = 91001;
        synchronized (backend) {
            for (JsonObject placed : backend.orders) {
                id = Math.max(id, placed.get("id").getAsInt() + 1);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject order = JsonParser.parseString("{\"id\":" + id + ",\"sn\":\"SN" + id + "\",\"seller_id\":" + sellerId
                + ",\"buyer_id\":" + buyerId + ",\"buyer_name\":\"租客" + buyerId + "\",\"goods_id\":600,"
                + "\"goods_name\":\"测试账号" + id + "\",\"img_url\":\"\",\"tabs\":[\"安卓QQ区\",\"V8\"],\"type\":1,\"shfs\":1,"
                + "\"status\":" + status + ",\"hours\":\"2\",\"order_money\":\"6.00\",\"rent\":\"3.00\",\"deposit\":\"0\","
                + "\"create_time\":\"2026-12-10 10:00:00\",\"start_time\":" + now + ",\"use_end_time\":" + (now + 7200) + ","
                + "\"login_name\":\"acc" + id + "\",\"login_passwors\":\"pw" + id + "\",\"server\":\"\","
                + "\"money\":{\"is_deposit\":0,\"five_money\":\"13\",\"ten_money\":\"25\",\"day_money\":\"45\",\"week_money\":\"260\"},"
                + "\"refund\":[],\"renewals\":[]}").getAsJsonObject();
        if (status == -1) {
            order.getAsJsonArray("refund").add(JsonParser.parseString("{\"id\":" + (nextRefundId++) + ",\"order_id\":" + id
                    + ",\"reson\":\"账号无法登录\",\"desc\":\"登录时一直提示密码错误\",\"imgs\":[],\"audit_imgs\":[],"
                    + "\"create_time\":\"2026-12-10 10:30:00\",\"status\":0,\"refund_seller_result\":0,"
                    + "\"seller_status_msg\":\"等待号主审核\",\"admin_status\":0,\"admin_status_msg\":\"\"}"));
        }
        synchronized (backend) {
            backend.orders.add(order);
        }
        return order;
    }

    /** The first text view under root whose text contains the text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)
                && root.getVisibility() == View.VISIBLE) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Confirms the confirm dialog on screen, after checking its question. */
    static void confirm(String question) {
        VvCommonDialog dialog = (VvCommonDialog) ShadowDialog.getLatestDialog();
        org.junit.Assert.assertEquals(question, dialog.mTvContent.getText().toString());
        dialog.mTvConfirm.performClick();
    }

    /** The list row (the child of a RecyclerView) that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Replaces the field's text as typing does (in the field's own text, which its watchers read). */
    static void type(android.widget.EditText field, String text) {
        field.getText().replace(0, field.getText().length(), text);
    }

    /** Picks a photo from the album through the image grid's add cell and the photo dialog. */
    static void addPhoto(Activity activity, GridView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(activity).getNextStartedActivity();
        File file = File.createTempFile("evidence", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("evidence " + file.getName()).getBytes());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        List<LocalMedia> photos = new ArrayList<>();
        photos.add(media);
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(photos));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
