/*
 * Robolectric tests of the order details screen in its owner and tenant views. addOrder plants an
 * order for the seller and buyer ids, with status 1 for renting and -1 for an open refund request.
 * detail builds the intent, where orderType 2 opens the owner view and 1 the tenant view. The
 * tests trigger the screen's taps and dialogs, then check the toasts, the activities it starts,
 * and what the backend received.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.confirm;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.type;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/**
 * An order's details (owner and tenant), the owner's review of a refund request, the tenant
 * cancelling it, renewing and the way to a refund request.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {
    private static Intent detail(JsonObject order, int orderType) {
        // orderId is sent as an int extra, taken from the order's numeric id.
        return new Intent().putExtra("orderId", order.get("id").getAsInt()).putExtra("orderType", orderType);
    }

    @Test
    public void ownerAndTenantSeeTheOrderAndTheTenantCopiesTheAccount() throws Exception {
        BackendStandIn.Account seller = signIn("13970000011");
        JsonObject order = addOrder(seller.id, 505, 1);
        OrderInfoActivity owner = Robolectric.buildActivity(OrderInfoActivity.class, detail(order, 2)).setup().get();
        TextView tenant = owner.findViewById(R.id.tv_tenant);
        // The owner view names the tenant by buyer id, so buyer 505 shows as 租客505.
        waitFor(() -> "租客505".equals(tenant.getText().toString()));
        assertEquals("SN" + order.get("id"), ((TextView) owner.findViewById(R.id.tv_order_number)).getText().toString());
        // The owner view hides the account name, which only the tenant view shows.
        assertEquals(View.GONE, owner.findViewById(R.id.tv_order_uaername).getVisibility());

        BackendStandIn.Account buyer = signIn("13970000012");
        // Here the signed-in account is the buyer of another seller's listing, so the tenant view
        // applies.
        JsonObject rented = addOrder(505, buyer.id, 1);
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, detail(rented, 1)).setup().get();
        TextView account = activity.findViewById(R.id.tv_order_uaername);
        waitFor(() -> ("acc" + rented.get("id")).equals(account.getText().toString()));
        account.performClick();
        // Tapping the account name copies it and reports the copied value in the toast.
        assertEquals("已复制账号: acc" + rented.get("id"), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.tv_go_comment).performClick();
        Intent renew = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddZuHaoOrderActivity.class.getName(), renew.getComponent().getClassName());
        // Renewal goes to the order screen with isRenew set and the order id as an int extra.
        assertTrue(renew.getBooleanExtra("isRenew", false));
        assertEquals(rented.get("id").getAsInt(), renew.getIntExtra("orderId", 0));
        activity.findViewById(R.id.tv_cancel).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen instead gets the order id as a string extra, so the two started
        // screens read orderId differently.
        assertEquals(rented.get("id").getAsString(), refund.getStringExtra("orderId"));
    }

    @Test
    public void ownerReviewsARefundRequest() throws Exception {
        BackendStandIn.Account seller = signIn("13970000013");
        JsonObject order = addOrder(seller.id, 506, -1);
        // The refund id comes from the single request addOrder added for status -1.
        String refundId = order.getAsJsonArray("refund").get(0).getAsJsonObject().get("id").getAsString();
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, detail(order, 2)).setup().get();
        waitFor(() -> activity.findViewById(R.id.tv_submit) != null);

        activity.findViewById(R.id.iv_reject).performClick();
        EditText remark = activity.findViewById(R.id.et_remark_content);
        type(remark, "不行");
        activity.findViewById(R.id.tv_submit).performClick();
        // Two characters are refused against the three-character minimum.
        assertEquals("输入的内容不能少于3个字哦", ShadowToast.getTextOfLatestToast());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 150; i++) {
            text.append('字');
        }
        type(remark, text.toString());
        // The cursor is put at the end of the 150 characters before one more is appended, as
        // typing there would.
        remark.setSelection(150);
        remark.getText().append("多");
        assertEquals("你输入的字数已经超过150字的限制", ShadowToast.getTextOfLatestToast());
        // The 151st character is refused with a toast and the text stays at 150.
        assertEquals(150, remark.getText().length());

        activity.findViewById(R.id.iv_argee).performClick();
        type(remark, "同意退款");
        activity.findViewById(R.id.tv_submit).performClick();
        confirm("确定提交审核结果吗？");
        // The header switching to 已退款 shows the backend's answer has been applied.
        waitFor(() -> "已退款".equals(((TextView) activity.findViewById(R.id.tv_order_header_state)).getText().toString()));
        BackendStandIn.Received sent = TestBackend.get().last("order/editRefundStatus");
        assertEquals(refundId, sent.params.get("refund_id"));
        // Agreeing is sent as seller_result "1".
        assertEquals("1", sent.params.get("seller_result"));
        assertEquals("同意退款", sent.params.get("remark"));
        // the reviewed request now shows with the owner's answer
        assertNotNull(findText(activity.findViewById(R.id.rv_refund), "号主同意退款：同意退款"));
    }

    @Test
    public void tenantCancelsARefundRequest() throws Exception {
        BackendStandIn.Account buyer = signIn("13970000014");
        JsonObject order = addOrder(507, buyer.id, -1);
        String refundId = order.getAsJsonArray("refund").get(0).getAsJsonObject().get("id").getAsString();
        OrderInfoActivity activity = Robolectric.buildActivity(OrderInfoActivity.class, detail(order, 1)).setup().get();
        TextView cancel = activity.findViewById(R.id.tv_cancel);
        // For an order with an open refund request the tenant's cancel button reads 取消退款. After
        // cancelling it returns to 申请退款.
        waitFor(() -> "取消退款".equals(cancel.getText().toString()));
        cancel.performClick();
        confirm("确定取消申请退款吗？");
        waitFor(() -> "申请退款".equals(cancel.getText().toString()));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        // The cancel request's oid is the refund request id, not the order id.
        assertEquals(refundId, TestBackend.get().last("order/cancelRefundOrder").params.get("oid"));
        // The screen sets result code 105 once the request is cancelled.
        assertEquals(105, shadowOf(activity).getResultCode());
    }

    @Test
    public void renewalRecordsShowAndCloseWhenTheScreenIsMadeAgain() throws Exception {
        BackendStandIn.Account buyer = signIn("13970000015");
        JsonObject order = addOrder(508, buyer.id, 1);
        long now = System.currentTimeMillis() / 1000;
        // The backend's order list is shared with the thread that answers requests. The renewal is
        // added while holding the backend's lock, the same lock addOrder uses.
        synchronized (TestBackend.get()) {
            // The renewal runs two hours, so its end time is 7200 seconds after its start.
            order.getAsJsonArray("renewals").add(JsonParser.parseString("{\"hours\":\"2\",\"goods_money\":\"6.00\","
                    + "\"start_time\":" + now + ",\"use_end_time\":" + (now + 7200) + "}"));
        }
        ActivityController<OrderInfoActivity> screen = Robolectric.buildActivity(OrderInfoActivity.class, detail(order, 1)).setup();
        TextView account = screen.get().findViewById(R.id.tv_order_uaername);
        waitFor(() -> ("acc" + order.get("id")).equals(account.getText().toString()));
        screen.get().findViewById(R.id.tv_renewallist).performClick();
        // The renewal list dialog is a fragment tagged recyclerview_dialog. Waiting for it means
        // the rows have arrived.
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("recyclerview_dialog") != null);

        // a rotation makes the screen and its dialog again; the dialog has lost its rows and closes
        screen.recreate();
        // Idling the main looper lets the recreated dialog close before the fragment manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("recyclerview_dialog"));
    }
}
