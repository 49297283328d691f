/*
 * Opens the advertising service screen for listing 1396888 and checks that each of its two buttons
 * starts its own purchase screen, passing that same id on as "goodId".
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.TestBackend;

/** The advertising service chooses between top placement and volume boosting for a listing. */
@RunWith(RobolectricTestRunner.class)
public class AdServiceBuyActivityTest {

    @Test
    public void handsTheListingToTheChosenPurchase() throws Exception {
        TestBackend.signIn("13960000031");
        AdServiceBuyActivity activity = Robolectric.buildActivity(AdServiceBuyActivity.class,
                new Intent().putExtra("goodId", 1396888)).setup().get();

        activity.findViewById(R.id.tv_istop).performClick();
        // Each click records one intent and getNextStartedActivity removes it, so the later check
        // sees only the volume button's intent.
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToppingActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(1396888, top.getIntExtra("goodId", 0));

        activity.findViewById(R.id.tv_tradingvolume).performClick();
        Intent volume = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuyernumsActivity.class.getName(), volume.getComponent().getClassName());
        assertEquals(1396888, volume.getIntExtra("goodId", 0));
    }
}
