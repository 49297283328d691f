/*
 * Robolectric test of the viewing history. viewed stores a listing record in the local database
 * under a user id, as tapping a listing would. The test saves two records for the signed-in user
 * and one for another id. The screen must list only the user's two records, newest first, and a
 * tap must open the details screen with that listing's id.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.FootprintRecordBean;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.GoodsRoutes;
import common.WEApplication;

@RunWith(RobolectricTestRunner.class)
public class FootPrintActivityTest {

    /** What the home, search and filter lists keep when a listing is tapped to see its details (its tabs: region, server). */
    private static void viewed(int userId, JsonObject listing) throws Exception {
        // deepCopy keeps the backend's stored JsonObject free of the added tabs.
        JsonObject item = listing.deepCopy();
        item.add("tabs", GoodsRoutes.tabs(listing));
        FootprintRecordBean record = GsonSingleton.getInstance().fromJson(item, FootprintRecordBean.class);
        record.setUserid(userId);
        WEApplication.initDb().saveBindingId(record);
    }

    @Test
    public void viewedListingsShowNewestFirstAndOpenDetails() throws Exception {
        BackendStandIn backend = signedIn("13980000901");
        List<JsonObject> listings = new ArrayList<>(backend.goods.values());
        int userId = backend.accountByPhone("13980000901").id;
        viewed(userId, listings.get(0));
        // Adding 100000 gives a user id other than the signed-in one, so this record must not
        // show.
        viewed(userId + 100000, listings.get(2));
        // Saved last, so it is expected at the top.
        viewed(userId, listings.get(1));

        FootPrintActivity activity = open(FootPrintActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Read straight after opening, without a wait: two rows, with the other user's record left
        // out.
        assertEquals(2, list.getAdapter().getItemCount());
        View top = row(list, 0);
        assertEquals(listings.get(1).get("title").getAsString(), ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        top.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(listings.get(1).get("id").getAsString(), details.getStringExtra("goodId"));
    }
}
