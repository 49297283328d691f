/*
 * Checks the seller order screen by tab. Three orders are added: one with status 1 and one with
 * status -1 for the signed-in seller, and one with status 1 for another member id. The first
 * fragment must list only the seller's status 1 order. The third fragment must list the -1 order
 * together with its pending-request state. Tapping a row must start the order details screen with
 * the order's id and orderType 2.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.addOrder;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.row;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.adapter.SalerOrderAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The owner's rented-out orders, by tab, and a row opening the order's details. */
@RunWith(RobolectricTestRunner.class)
public class SalerOrderActivityTest {
    @Test
    public void ordersShowOnTheirTabAndARowOpensItsDetails() throws Exception {
        BackendStandIn.Account seller = signIn("13970000001");
        JsonObject renting = addOrder(seller.id, 501, 1);
        JsonObject refunding = addOrder(seller.id, 502, -1);
        // Adding 100000 to the seller's id gives a member id other than the seller's, so this
        // order must not show on any of the seller's tabs.
        JsonObject othersOrder = addOrder(seller.id + 100000, 503, 1);

        SalerOrderActivity activity = Robolectric.buildActivity(SalerOrderActivity.class,
                new Intent().putExtra("stutas", 1)).setup().get();
        View renting1 = activity.salerOrderFragment1.getView();
        View refunds = activity.salerOrderFragment3.getView();
        // Rows are found by their "SN" plus id text. The wait ends only once both fragments have
        // loaded their data.
        waitFor(() -> findText(renting1, "SN" + renting.get("id")) != null
                && findText(refunds, "SN" + refunding.get("id")) != null);
        assertNull(findText(renting1, "SN" + refunding.get("id")));
        assertNull(findText(renting1, "SN" + othersOrder.get("id")));
        SalerOrderAdapter rows = (SalerOrderAdapter) ((RecyclerView) renting1.findViewById(R.id.recyclerView)).getAdapter();
        // The backend also holds a seeded order of another owner; its sn must be absent from this
        // seller's adapter data, not just off screen.
        assertTrue(rows.getDatas().stream().noneMatch(o -> "VV20261215093012001".equals(o.getSn()))); // the seed owner's
        // the refund tab shows the state of the tenant's request
        View refundRow = row(findText(refunds, "SN" + refunding.get("id")));
        assertTrue(findText(refundRow, "待处理") != null);

        row(findText(renting1, "SN" + renting.get("id"))).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(renting.get("id").getAsInt(), next.getIntExtra("orderId", 0));
        // The extras default to 0, so a missing orderId or orderType fails these checks.
        assertEquals(2, next.getIntExtra("orderType", 0));
    }
}
