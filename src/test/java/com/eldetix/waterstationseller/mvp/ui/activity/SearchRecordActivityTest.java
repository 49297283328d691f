/*
 * Drives the search screen the way a user would. An empty query is refused with a toast. A typed
 * keyword starts the results screen and is stored once in the local search-history table. The
 * results screen then sends that keyword to game/searchGoodsList and lists the matching goods. A
 * second test taps an entry in the hot-games grid and follows the started ScreenActivity to its
 * listings, and each test signs in its own phone number first.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.DataSearchRecordBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;
import common.WEApplication;

/** A keyword search from the home search bar, its local history and its results. */
@RunWith(RobolectricTestRunner.class)
public class SearchRecordActivityTest {
    @Test
    public void keywordIsRememberedAndFindsListings() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13920000016");
        Activity record = Robolectric.buildActivity(SearchRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchRecordActivity.class)).setup().get();
        // With the box still empty, the tap must only show the prompt toast and start no screen,
        // so the later getNextStartedActivity returns the search intent and nothing older.
        record.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) record.findViewById(R.id.et_search)).setText("王者");
        record.findViewById(R.id.tv_search).performClick();
        Intent search = shadowOf(record).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("王者", search.getStringExtra("contentstring"));
        // The history table is queried for rows whose name equals the keyword exactly; a count of
        // 1 means the search was stored and not stored twice.
        assertEquals(1, WEApplication.initDb().selector(DataSearchRecordBean.class).where("name", "=", "王者").count());

        // The captured intent is replayed to build the results screen, so that screen receives the
        // same contentstring extra the search screen put in.
        Activity results = Robolectric.buildActivity(SearchDetailsActivity.class, search).setup().get();
        RecyclerView goods = results.findViewById(R.id.refreshView);
        // The list fills only after the backend answers, so the check is retried through waitFor
        // instead of being asserted at once.
        waitFor(() -> shows(goods, "王者荣耀 V8 全英雄"));
        // The newest search request must carry the typed text as its keywords parameter.
        assertEquals("王者", backend.last("game/searchGoodsList").params.get("keywords"));
    }

    @Test
    public void tappedHotGameListsItsListings() throws Exception {
        TestBackend.signIn("13920000026");
        Activity record = Robolectric.buildActivity(SearchRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchRecordActivity.class)).setup().get();
        GridView hot = record.findViewById(R.id.tabPID);
        // The grid's adapter arrives after the hot-games request returns, so the test waits for it
        // to exist and hold three entries before tapping.
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 3);
        // Taps position 2, the third entry, with id 2; the typestr "2" in the started intent is
        // checked against that choice.
        hot.performItemClick(null, 2, 2);
        Intent screen = shadowOf(record).getNextStartedActivity();
        assertEquals("2", screen.getStringExtra("typestr"));
        Activity listings = Robolectric.buildActivity(ScreenActivity.class, screen).setup().get();
        waitFor(() -> shows(listings.findViewById(R.id.refreshView), "英雄联盟 艾欧尼亚 钻石段位"));
    }
}
