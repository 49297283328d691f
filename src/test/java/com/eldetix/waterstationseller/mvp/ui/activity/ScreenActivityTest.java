/*
 * Opens ScreenActivity for one game and platform, waits for four listings from game/getGoodsList,
 * then works the price filter in the FilterTabView's third tab. An inverted range is refused, a
 * range with no matches empties the list, widening it brings back four rows, and the first row
 * opens GameDetailsActivity. The test keeps one popup view and one adapter throughout. Last, a
 * second ScreenActivity opens while the first popup is showing, to check that the first still
 * sends its own ban choice.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.telvalia.filtertab.FilterTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** A game's listings, filtered by price, as a game grid or banner opens them. */
@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {
    @Test
    public void gameListingsAreListedFilteredAndOpen() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13920000015");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class)
                .putExtra("gameName", "王者荣耀").putExtra("typestr", "1").putExtra("gametype", "3901");
        Activity screen = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.refreshView);
        // shows() walks laid-out child views, so the test waits for children as well as the
        // adapter count.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        assertTrue(shows(list, "王者荣耀 V8 全英雄"));
        // The gametype extra goes out as game_id and typestr as system.
        assertEquals("3901", backend.last("game/getGoodsList").params.get("game_id"));
        assertEquals("1", backend.last("game/getGoodsList").params.get("system"));

        FilterTabView filter = screen.findViewById(R.id.ftb_filter);
        // Tab index 2 holds the price filter; its popup view taken here is used for every later
        // step.
        filter.getChildAt(2).performClick();
        View popup = filter.getPop(2).getContentView();
        // The popup's fields are not there right after the click, so the test waits for the
        // minimum field.
        waitFor(() -> popup.findViewById(R.id.ET_Minimum) != null);
        ((EditText) popup.findViewById(R.id.ET_Minimum)).setText("10");
        ((EditText) popup.findViewById(R.id.ET_Maximum)).setText("5");
        popup.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "最低价格不可高于最高价格".equals(ShadowToast.getTextOfLatestToast()));
        // Minimum 10 above maximum 5 is refused with a toast, and no request carrying max_rent has
        // gone out.
        assertFalse(backend.last("game/getGoodsList").params.containsKey("max_rent"));

        filter.getChildAt(2).performClick();
        ((EditText) popup.findViewById(R.id.ET_Minimum)).setText("6");
        ((EditText) popup.findViewById(R.id.ET_Maximum)).setText("8");
        popup.findViewById(R.id.btn_confirm).performClick();
        // Range 6 to 8 is sent with max_rent "8", and no listing falls in it, so the list empties.
        waitFor(() -> "8".equals(backend.last("game/getGoodsList").params.get("max_rent")));
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        ((EditText) popup.findViewById(R.id.ET_Minimum)).setText("1");
        popup.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first row is listing 60001, passed as goodId.
        assertEquals("60001", details.getStringExtra("goodId"));

        // A second game list opened meanwhile has a filter of its own; the first keeps its ban choice.
        filter.getChildAt(2).performClick();
        // Selects the ban option in the first screen's popup before the second screen exists.
        popup.findViewById(R.id.tv_ban).performClick();
        Activity second = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
        FilterTabView secondFilter = second.findViewById(R.id.ftb_filter);
        // Waits until the second screen's filter has built its tabs, so any shared filter state
        // would be in place before the first popup is confirmed.
        waitFor(() -> secondFilter.getChildCount() > 2);
        popup.findViewById(R.id.btn_confirm).performClick();
        // Both screens request game/getGoodsList, so the test searches every received request for
        // no_play "1" instead of only the last one.
        waitFor(() -> backend.received().stream().anyMatch(r -> "game/getGoodsList".equals(r.path)
                && "1".equals(r.params.get("no_play"))));
    }
}
