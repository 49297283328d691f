/*
 * Robolectric tests of buying the seller VIP packages, paid from the account balance that the test
 * backend holds. open waits until the package grid shows its three packages. buy lays the grid
 * out, taps one package's open button, confirms the dialog and waits for a toast with the expected
 * prefix. The tests read the balance straight from the backend's account object after each
 * purchase.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.confirmDialog;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.dialogText;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.seller;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.eldetix.waterstationseller.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendStandIn;
import backend.TestBackend;

/** Subscribing to the seller VIP (Max豪), paid from the balance. */
@RunWith(RobolectricTestRunner.class)
public class MaxHaoActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // The backend is fetched once per test so the tests can read what the VIP request
        // received.
        backend = TestBackend.get();
    }

    private MaxHaoActivity open() throws Exception {
        MaxHaoActivity activity = Robolectric.buildActivity(MaxHaoActivity.class, new Intent()).setup().get();
        GridView grid = activity.findViewById(R.id.rc_applay);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        return activity;
    }

    /** Taps "open" on the package at the position and confirms "确认购买此套餐？". */
    private void buy(MaxHaoActivity activity, int position, String toast) throws Exception {
        GridView grid = activity.findViewById(R.id.rc_applay);
        // The grid has no window to be laid out in, so it is measured at an exact 1080-pixel width
        // with an unspecified height and then laid out. Without this, getChildAt returns null for
        // the package cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.getChildAt(position).findViewById(R.id.tv_open).performClick();
        assertEquals("确认购买此套餐？", dialogText());
        confirmDialog();
        // String.valueOf turns a missing toast into "null" instead of failing with a null pointer,
        // so the wait keeps polling until a matching toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(toast));
    }

    @Test
    public void subscribesForTheChosenMonthsAndShowsTheEndDate() throws Exception {
        BackendStandIn.Account seller = seller("13960000041", 300);
        MaxHaoActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_hao_time).getVisibility());

        buy(activity, 1, "开通成功");
        // Position 1 is the three-month package. It takes the balance from 300 to 225, a price of
        // 75.
        assertEquals("3", backend.last("vip/openVip").params.get("month"));
        assertEquals(225.0, seller.balance, 0.001);
        // LocalDate.toString gives yyyy-MM-dd, the form the end date label is compared in.
        String end = LocalDate.now().plusMonths(3).toString();
        waitFor(() -> activity.findViewById(R.id.ll_hao_time).getVisibility() == View.VISIBLE);
        assertEquals(end, text(activity, R.id.tv_maxhao_time));
    }

    @Test
    public void refusesWithoutEnoughBalanceAndAFirstTimeOfferTwice() throws Exception {
        BackendStandIn.Account seller = seller("13960000042", 5);
        MaxHaoActivity activity = open();
        buy(activity, 0, "余额不足，请先充值");
        assertEquals(5.0, seller.balance, 0.001);

        // The balance is set directly on the backend's account, so the next purchase sees 20
        // without a top-up flow.
        seller.balance = 20;
        buy(activity, 0, "开通成功");
        // Package 0 takes 20 down to 10.1, a price of 9.9. The earlier refusal at a balance of 5
        // left the balance untouched.
        assertEquals(10.1, seller.balance, 0.001);
        // Buying the same package a second time is refused as a first-time-only offer, and the
        // balance stays at 10.1.
        buy(activity, 0, "首充优惠仅限首次开通");
        assertEquals(10.1, seller.balance, 0.001);
    }
}
