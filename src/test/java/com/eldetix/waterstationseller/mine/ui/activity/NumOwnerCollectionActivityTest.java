/*
 * Robolectric tests of the owner's list of listings that tenants collected. findText and row from
 * OrderTestSupport locate a visible row by its text. pullDown sends a touch drag to the refresh
 * layout so the list is fetched again. The second test changes a favourite through the real API
 * client while signed in as a tenant, then switches back to the owner before refreshing.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.row;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The owner's listings that tenants collected (another owner sees none); a row opens the listing. */
@RunWith(RobolectricTestRunner.class)
public class NumOwnerCollectionActivityTest {
    /** A finger pulling the list down far enough to refresh it. */
    private static void pullDown(View view) {
        // Every event shares one timestamp as both down time and event time. The finger stays at x
        // 100 while y goes from 10 through 60 to 400.
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 60},
                {MotionEvent.ACTION_MOVE, 400}, {MotionEvent.ACTION_UP, 400}}) {
            // The action codes travel in the float array and are cast back to int. They are small
            // constants, so the cast is exact.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], 100, e[1], 0));
        }
    }

    @Test
    public void collectedListingsShowAndOpen() throws Exception {
        signIn("13970000051");
        NumOwnerCollectionActivity activity = Robolectric.buildActivity(NumOwnerCollectionActivity.class, new Intent()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "和平精英 满配M416") != null);
        row(findText(root, "和平精英 满配M416")).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The listing id is passed to GameDetailsActivity as a string extra.
        assertEquals("60002", next.getStringExtra("goodId"));

        signIn("13970000052");
        NumOwnerCollectionActivity other = Robolectric.buildActivity(NumOwnerCollectionActivity.class, new Intent()).setup().get();
        // Another owner with no collected listings gets the empty view instead of rows.
        waitFor(() -> other.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTenantsFavouriteReachesTheListingsOwnerOnARefresh() throws Exception {
        signIn("13950000001");
        NumOwnerCollectionActivity activity = Robolectric.buildActivity(NumOwnerCollectionActivity.class, new Intent()).setup().get();
        View empty = activity.findViewById(R.id.rl_empty);
        // The owner starts with no collected listings, so the later row can only come from the
        // tenant's favourite.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        signIn("13970000053");
        // Marked as a favourite on the listing details screen.
        Map<String, String> params = new HashMap<>();
        params.put("token", UrlConstant.BASE_TOKEN);
        params.put("id", "95001");
        CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .changeGoodsCollection(CommonUtils.addCommonParams(params), params).blockingFirst();

        // Signing the owner back in before the pull makes the refresh ask for the owner's listings
        // rather than the tenant's.
        signIn("13950000001");
        pullDown(activity.findViewById(R.id.refreshLayout));
        View root = activity.getWindow().getDecorView();
        // Both the row's appearance and the empty view's hiding are awaited, so the list has fully
        // switched over.
        waitFor(() -> findText(root, "王者荣耀 V8 全英雄") != null && empty.getVisibility() == View.GONE);
        assertEquals("被收藏：1 次", ((TextView) row(findText(root, "王者荣耀 V8 全英雄"))
                .findViewById(R.id.tv_collection_num)).getText().toString());
    }
}
