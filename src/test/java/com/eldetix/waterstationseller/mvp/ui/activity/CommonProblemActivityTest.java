/*
 * Opens CommonProblemActivity with the isProblem extra set to true and then to false. Each time it
 * checks that two articles load from article/getHotArticleList, with cate_id "22" for true and
 * "23" for false. Tapping the second FAQ row must start WebviewActivity with the article URL,
 * built from backend.url(), under the extra key "laodUrl".
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import backend.BackendStandIn;
import backend.TestBackend;

/** The FAQ and the rental guide, from the home shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class CommonProblemActivityTest {
    /**
     * setup() runs create, start and resume, so the list's request is already under way when the
     * activity is returned.
     */
    private Activity open(boolean isProblem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonProblemActivity.class).putExtra("isProblem", isProblem);
        return Robolectric.buildActivity(CommonProblemActivity.class, intent).setup().get();
    }

    @Test
    public void faqAndGuideListTheirArticlesAndOpenTheTappedOne() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13920000012");
        Activity faq = open(true);
        RecyclerView list = faq.findViewById(R.id.recyclerview);
        // The list fills asynchronously; the wait holds until exactly two rows exist, matching the
        // seeded article count.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("22", backend.last("article/getHotArticleList").params.get("cate_id"));
        assertTrue(shows(list, "如何申请退款？"));
        // The second row (index 1) is the article whose page path ends in 2202.
        list.getChildAt(1).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(backend.url() + "web/article/2202", article.getStringExtra("laodUrl"));

        Activity guide = open(false);
        RecyclerView guideList = guide.findViewById(R.id.recyclerview);
        waitFor(() -> guideList.getChildCount() == 2);
        // The guide reuses the same request path, so last() now returns the guide's call, and its
        // cate_id tells the two modes apart.
        assertEquals("23", backend.last("article/getHotArticleList").params.get("cate_id"));
        assertTrue(shows(guideList, "租号流程说明"));
    }
}
