/*
 * Checks the revenue screen's date-range picker once the list has shown three rows. The picker is
 * opened three times: with the start after the end, with the end after today, and with yesterday
 * to today. The first two are expected to end in a toast, and the last is expected to send
 * member/getTotalIncome with the chosen dates.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.zyyoona7.picker.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.TestBackend;

/** Total revenue per listing over a date range. */
@RunWith(RobolectricTestRunner.class)
public class AccountTotalRevenueActivityTest {

    /**
     * Clicks the start or end field first and then turns the shared wheel to the given day, in the
     * order a user would.
     */
    private static void pick(View picker, int field, LocalDate day) {
        picker.findViewById(field).performClick();
        DatePickerView wheel = picker.findViewById(R.id.dpv_default);
        wheel.setSelectedYear(day.getYear());
        // getMonthValue is 1-based, so the wheel gets months 1 to 12.
        wheel.setSelectedMonth(day.getMonthValue());
        wheel.setSelectedDay(day.getDayOfMonth());
    }

    private static View openPicker(AccountTotalRevenueActivity screen) throws Exception {
        screen.findViewById(R.id.ll_select_layout).performClick();
        // The picker is a fragment added under the tag "show", and polling avoids reading its view
        // before the fragment manager has attached it.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("show") != null);
        return ((TimePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("show")).getView();
    }

    @Test
    public void rangeChecksAndTheRevenueOfARange() throws Exception {
        backend.BackendStandIn backend = TestBackend.get();
        MemberTesting.signIn("13950000001");
        AccountTotalRevenueActivity screen = Robolectric.buildActivity(AccountTotalRevenueActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // Waiting for the first three rows makes sure the screen's opening load has finished
        // before the picker is used.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        LocalDate today = LocalDate.now();

        View picker = openPicker(screen);
        pick(picker, R.id.tv_select_time1, today);
        pick(picker, R.id.tv_select_time2, today.minusDays(1));
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("开始时间不可大于结束时间", ShadowToast.getTextOfLatestToast());

        picker = openPicker(screen);
        pick(picker, R.id.tv_select_time1, today);
        pick(picker, R.id.tv_select_time2, today.plusDays(1));
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("时间筛选不可超过今日", ShadowToast.getTextOfLatestToast());

        picker = openPicker(screen);
        pick(picker, R.id.tv_select_time1, today.minusDays(1));
        pick(picker, R.id.tv_select_time2, today);
        picker.findViewById(R.id.tv_ok).performClick();
        // Polls until the last total-income request carries today as end_time, in LocalDate's
        // yyyy-MM-dd form, then checks that the same request's start_time is yesterday.
        waitFor(() -> backend.last("member/getTotalIncome").params.get("end_time").equals(today.toString()));
        assertEquals(today.minusDays(1).toString(), backend.last("member/getTotalIncome").params.get("start_time"));
    }
}
