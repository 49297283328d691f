/*
 * Walks a tenant's refund request for an order with status 1, opened by its id. First the
 * description and then the missing photo each stop the submission with a toast. Once a photo is
 * added, the submission finishes the screen with result code 103. The parameters sent to
 * order/applyOrderRefund and the order's new status on the backend are then checked.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addPhoto;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.type;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

/** The tenant's refund request, with its checks on the description and the photos. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRefundActivityTest {
    /**
     * Creates the shared backend once, before any test in the class runs.
     */
    @BeforeClass
    public static void uploads() throws Exception {
        TestBackend.get();
    }

    @Test
    public void tenantAppliesForARefundWithDescriptionAndPhoto() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account buyer = signIn("13970000042");
        JsonObject order = addOrder(542, buyer.id, 1);
        ApplyRefundActivity activity = Robolectric.buildActivity(ApplyRefundActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsString())).setup().get();
        // Waits for the reason list request, because the test never picks a reason and the "reson"
        // value checked below must come from the screen.
        waitFor(() -> backend.last("order/getComplaintReason") != null);

        type(activity.findViewById(R.id.et_content), "登不上去");
        activity.findViewById(R.id.tv_input).performClick();
        assertEquals(activity.getString(R.string.str_draw_back_content), ShadowToast.getTextOfLatestToast());
        type(activity.findViewById(R.id.et_content), "登录时一直提示密码错误进不去");
        activity.findViewById(R.id.tv_input).performClick();
        assertEquals(activity.getString(R.string.str_draw_back_img), ShadowToast.getTextOfLatestToast());

        addPhoto(activity, activity.findViewById(R.id.gd_gridview));
        activity.findViewById(R.id.tv_input).performClick();
        waitFor(activity::isFinishing);
        assertEquals("申请成功，请等待号主审核", ShadowToast.getTextOfLatestToast());
        assertEquals(103, shadowOf(activity).getResultCode());
        BackendStandIn.Received sent = backend.last("order/applyOrderRefund");
        assertEquals(order.get("id").getAsString(), sent.params.get("order_id"));
        // The test picks no reason, so this value is one the screen set by itself after the reason
        // list was answered.
        assertEquals("账号无法登录", sent.params.get("reson"));
        assertEquals("登录时一直提示密码错误进不去", sent.params.get("desc"));
        assertEquals("1", sent.params.get("refund_from"));
        // The image value must begin with the upload route's domain and a slash, which shows that
        // the photo was uploaded and its returned address was sent.
        assertTrue(sent.params.get("img_arr").startsWith(GoodsRoutes.uploads(backend).domain() + "/"));
        // The order object is shared with the backend, which may change it while serving requests,
        // so it is read under the backend's lock; the refund is expected to move the status from 1
        // to -1.
        synchronized (backend) {
            assertEquals(-1, order.get("status").getAsInt());
        }
    }
}
