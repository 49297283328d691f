/*
 * Drives the rented-orders screen against the test backend. A signed-in buyer gets two orders, one
 * with status 1 and one with status -1, and the screen opens with "stutas" set to 1. The test
 * waits until each order's "SN"-prefixed id shows in its tab, then checks that the row, its refund
 * button and its renewal button each start the expected screen with the order id.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.row;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.activity.AddZuHaoOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The tenant's rented-in orders by tab; a row opens details, refund or renewal. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    @Test
    public void tenantSeesRentedOrdersAndActsOnThem() throws Exception {
        BackendStandIn.Account buyer = signIn("13970000041");
        // The third argument is the order status: 1 is expected in the first tab's fragment and -1
        // in the third's.
        JsonObject renting = addOrder(541, buyer.id, 1);
        JsonObject refunding = addOrder(541, buyer.id, -1);

        AccountManagerActivity activity = Robolectric.buildActivity(AccountManagerActivity.class,
                new Intent().putExtra("stutas", 1)).setup().get();
        View rentingTab = activity.accountFragment1.getView();
        View refundTab = activity.accountFragment3.getView();
        // Both tabs fill in only after their requests are answered, so the test polls until both
        // rows exist before reading either.
        waitFor(() -> findText(rentingTab, "SN" + renting.get("id")) != null
                && findText(refundTab, "SN" + refunding.get("id")) != null);
        View row = row(findText(rentingTab, "SN" + renting.get("id")));
        assertNotNull(findText(row, "acc" + renting.get("id")));
        assertNotNull(findText(row(findText(refundTab, "SN" + refunding.get("id"))), "待审核"));

        // Robolectric records started intents instead of launching them, and
        // getNextStartedActivity takes the oldest one off, so each check reads the intent of the
        // click just before it.
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(renting.get("id").getAsInt(), detail.getIntExtra("orderId", 0));
        assertEquals(1, detail.getIntExtra("orderType", 0));
        row.findViewById(R.id.tv_drawback).performClick();
        Intent refund = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApplyRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund screen gets the id as a String extra, while the detail and renewal screens
        // get an int.
        assertEquals(renting.get("id").getAsString(), refund.getStringExtra("orderId"));
        row.findViewById(R.id.tv_renewal).performClick();
        Intent renew = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddZuHaoOrderActivity.class.getName(), renew.getComponent().getClassName());
        assertTrue(renew.getBooleanExtra("isRenew", false));
        assertEquals(renting.get("id").getAsInt(), renew.getIntExtra("orderId", 0));
    }
}
