/*
 * Robolectric tests of one listing's detail screen, opened with an id and a status as a row of the
 * seller's listings would open it. The first test takes a listed item off the shelf, checks status
 * 3 on the backend and that the bottom tools show, then puts it back to status 1 from there. The
 * second test deletes an off-shelf listing after confirming and expects it to be gone from the
 * backend.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.issue.ListingSteps.confirmDialog;
import static com.eldetix.waterstationseller.issue.ListingSteps.listing;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ListingSteps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** One listing's details, taking it off the shelf and putting it back from there, and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class HaoZhuAccountDetailsActivityTest {
    /**
     * Shared by both tests and set once before the class.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    /** Opened from a row of my listings with the row's id and the page's status. */
    private static HaoZhuAccountDetailsActivity open(String id, int status) {
        // The id goes in as a string extra and the status as an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HaoZhuAccountDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("status", status);
        return Robolectric.buildActivity(HaoZhuAccountDetailsActivity.class, intent).setup().get();
    }

    private static String text(HaoZhuAccountDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void detailsTakeTheListingOffTheShelfAndPutItBack() throws Exception {
        TestBackend.signIn("13930000031");
        HaoZhuAccountDetailsActivity activity = open("39003", 1);
        // The details load from the backend, so the test waits until the status text appears.
        waitFor(() -> "已上架".equals(text(activity, R.id.tv_status)));
        assertEquals("QQ区韩信 国服第一", text(activity, R.id.tv_goods_name));
        // Rent per hour and deposit appear in one line, formatted by the screen.
        assertEquals("¥4/小时  押金：0元", text(activity, R.id.tv_time_and_money));
        // For a listing on the shelf, the button offers to take it off.
        assertEquals("下架", text(activity, R.id.tv_lower_shelf));

        activity.findViewById(R.id.tv_lower_shelf).performClick();
        waitFor(() -> "已下架".equals(text(activity, R.id.tv_status)));
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        // On the backend, status 3 marks the listing as off the shelf.
        assertEquals(3, listing(backend, 39003).get("status").getAsInt());
        // Once the listing is off the shelf the bottom tools show, and they hold the relist action
        // clicked next.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bottom_tools).getVisibility());

        activity.findViewById(R.id.ll_now_upper).performClick();
        waitFor(() -> "已上架".equals(text(activity, R.id.tv_status)));
        assertEquals(1, listing(backend, 39003).get("status").getAsInt());
    }

    @Test
    public void deletedListingIsGone() throws Exception {
        TestBackend.signIn("13930000051");
        HaoZhuAccountDetailsActivity activity = open("39005", 3);
        waitFor(() -> "已下架".equals(text(activity, R.id.tv_status)));
        // On an off-shelf listing this button starts the deletion, which the dialog then confirms.
        activity.findViewById(R.id.btn_editor).performClick();
        confirmDialog();
        waitFor(activity::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertNull(listing(backend, 39005));
        // The delete request carries the listing id under the key id.
        assertEquals("39005", backend.last("goods/delete").params.get("id"));
    }
}
