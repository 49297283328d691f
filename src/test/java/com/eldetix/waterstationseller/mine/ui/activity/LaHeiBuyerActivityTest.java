/*
 * A Robolectric test of blacklisting a tenant from the owner's order details. addOrder plants a
 * completed order (status 2) of the signed-in seller rented by buyer 521. OrderInfoActivity is
 * opened in the owner view (orderType 2). The intent it starts is then used to build
 * LaHeiBuyerActivity, so the blacklist screen gets exactly the extras the details screen passes.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.confirm;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.type;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Blacklisting a tenant from the owner's order details. */
@RunWith(RobolectricTestRunner.class)
public class LaHeiBuyerActivityTest {
    @Test
    public void ownerBlacklistsTheTenantOfAnOrder() throws Exception {
        BackendStandIn.Account seller = signIn("13970000021");
        JsonObject order = addOrder(seller.id, 521, 2);
        OrderInfoActivity detail = Robolectric.buildActivity(OrderInfoActivity.class, new Intent()
                .putExtra("orderId", order.get("id").getAsInt()).putExtra("orderType", 2)).setup().get();
        // The blacklist row is checked for null first because it only becomes findable once the
        // order's details have loaded.
        waitFor(() -> detail.findViewById(R.id.ll_pullblack) != null);
        detail.findViewById(R.id.ll_pullblack).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LaHeiBuyerActivity.class.getName(), intent.getComponent().getClassName());

        LaHeiBuyerActivity activity = Robolectric.buildActivity(LaHeiBuyerActivity.class, intent).setup().get();
        EditText reason = activity.findViewById(R.id.et_content);
        // A six-character reason is refused with the str_lahei_content message and no request is
        // sent; the 15-character reason below is accepted.
        type(reason, "多次恶意改密");
        activity.findViewById(R.id.tv_input).performClick();
        assertEquals(activity.getString(R.string.str_lahei_content), ShadowToast.getTextOfLatestToast());
        type(reason, "多次恶意修改账号密码并拒绝归还");
        activity.findViewById(R.id.tv_input).performClick();
        confirm("确定要拉黑此租客吗？");
        // The screen finishes itself after the backend confirms, so waiting for isFinishing is
        // waiting for the answer.
        waitFor(activity::isFinishing);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        BackendStandIn.Received sent = TestBackend.get().last("order/laheiBuyer");
        assertEquals(order.get("id").getAsString(), sent.params.get("order_id"));
        // buyer_id comes from the order itself, here the 521 passed to addOrder.
        assertEquals("521", sent.params.get("buyer_id"));

    }
}
