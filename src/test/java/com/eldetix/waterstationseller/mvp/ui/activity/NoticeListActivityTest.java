/*
 * Signs in, opens NoticeListActivity and waits for its list to hold three announcements, one
 * showing the checked title. Tapping the second row opens WebActivity with that announcement's
 * "ID" extra. The started intent is read from the application's shadow.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.TestBackend;

/** The announcements list from the home page's "More". */
@RunWith(RobolectricTestRunner.class)
public class NoticeListActivityTest {
    @Test
    public void announcementsListOpensTheTappedOne() throws Exception {
        TestBackend.signIn("13920000011");
        Activity notices = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class)).setup().get();
        RecyclerView list = notices.findViewById(R.id.refreshView);
        // The rows come from the backend asynchronously, so the child count is polled before
        // reading them.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals(true, shows(list, "关于打击外挂账号的公告"));

        list.getChildAt(1).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        // The row at index 1 carries ID "2".
        assertEquals("2", article.getStringExtra("ID"));
    }
}
