/*
 * Opens GameAttributeListActivity for a game and checks either the result it returns or the toast
 * it shows. Before opening, each test signs in its own phone number, so no test reuses another's
 * account. open builds the activity with the game type and id extras, then waits until the backend
 * has answered one more game/getGameAttribute request than before.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import static com.eldetix.waterstationseller.issue.ListingSteps.count;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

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

/** Choosing a listing's equipment, and a game that has none. */
@RunWith(RobolectricTestRunner.class)
public class GameAttributeListActivityTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    /** Opened from page 2 of publishing (ll_equip) with the game's type and id. */
    private static GameAttributeListActivity open(String gameId) throws Exception {
        // The count is taken before setup because the activity can send its request during setup;
        // counting afterwards could wait for a request that has already come and gone.
        int before = count(backend, "game/getGameAttribute");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameAttributeListActivity.class);
        intent.putExtra("game_type", "1");
        intent.putExtra("game_id", gameId);
        GameAttributeListActivity activity = Robolectric.buildActivity(GameAttributeListActivity.class, intent).setup().get();
        ListingSteps.waitForRequest(backend, "game/getGameAttribute", before);
        return activity;
    }

    @Test
    public void chosenEquipmentReturnsAsAttributeMap() throws Exception {
        TestBackend.signIn("13930000091");
        GameAttributeListActivity activity = open("3901");
        ListView values = activity.findViewById(R.id.right_listview);
        // The answer is handled on another thread, so the test polls until the right-hand list
        // shows three values before clicking one.
        waitFor(() -> values.getAdapter() != null && values.getAdapter().getCount() == 3);
        // Clicks position 1, the second of the three values; its id must come back under the key
        // hero in the attributeMap JSON.
        values.performItemClick(null, 1, 1);
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent carries the choice as a JSON string under attributeMap, and tv_sure
        // finishes with RESULT_OK.
        assertEquals("{\"hero\":\"102\"}", shadowOf(activity).getResultIntent().getStringExtra("attributeMap"));
    }

    @Test
    public void gameWithoutEquipmentSaysSo() throws Exception {
        TestBackend.signIn("13930000092");
        open("3902");
        // For game 3902 the test expects no list to choose from, only this toast.
        waitFor(() -> "暂无装备".equals(ShadowToast.getTextOfLatestToast()));
    }
}
