/*
 * Robolectric test of filing a complaint about an order. It signs in a seller, adds an order for
 * them, opens the screen with the order id and waits for the reasons to load. It then checks the
 * toasts for missing content and a missing photo before adding a photo and a password and
 * submitting. The recorded request must carry the order id, the first reason as content, the typed
 * text as detail and an image URL under the upload domain.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addPhoto;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.type;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.GoodsRoutes;
import backend.TestBackend;

/** The owner's complaint about the tenant of an order, with its checks. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {
    /**
     * Starts the shared backend once before any test of the class; the instance is not kept here,
     * and the test fetches it again.
     */
    @BeforeClass
    public static void uploads() throws Exception {
        TestBackend.get();
    }

    @Test
    public void ownerComplainsWithReasonPasswordAndPhoto() throws Exception {
        BackendStandIn.Account seller = signIn("13970000031");
        JsonObject order = addOrder(seller.id, 531, 2);
        // The order id goes in as a string extra named orderId.
        ComplaintActivity activity = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsString())).setup().get();
        BackendStandIn backend = TestBackend.get();
        // The reasons are fetched when the screen starts, and the content checks below rely on
        // them having loaded.
        waitFor(() -> backend.last("order/getComplaintReason") != null);

        // the first reason fills the text; cleared, the complaint has no content
        type(activity.findViewById(R.id.et_content), "");
        activity.findViewById(R.id.tv_input).performClick();
        assertEquals(activity.getString(R.string.str_zuke_complaint_content), ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.et_content), "租客把账号密码改了");
        activity.findViewById(R.id.tv_input).performClick();
        assertEquals(activity.getString(R.string.str_draw_back_img), ShadowToast.getTextOfLatestToast());

        // addPhoto fills the grid so the photo check passes on the next submit.
        addPhoto(activity, activity.findViewById(R.id.gd_gridview));
        ((EditText) activity.findViewById(R.id.et_psd)).setText("abc123");
        activity.findViewById(R.id.tv_input).performClick();
        waitFor(activity::isFinishing);
        assertEquals("投诉成功，请等待客服处理", ShadowToast.getTextOfLatestToast());
        BackendStandIn.Received sent = backend.last("order/orderComplain");
        assertEquals(order.get("id").getAsString(), sent.params.get("order_id"));
        // content holds the chosen reason from the list, while the typed text goes in
        // detail_reason.
        assertEquals("租客恶意修改账号资料", sent.params.get("content"));
        assertEquals("租客把账号密码改了", sent.params.get("detail_reason"));
        // Only the prefix is checked: the uploaded image's URL must begin with the upload domain
        // and a slash.
        assertTrue(sent.params.get("imgs").startsWith(GoodsRoutes.uploads(backend).domain() + "/"));
    }
}
