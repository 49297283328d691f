/*
 * Walks the revenue screen through its day view, date picker and chart screen, then opens the
 * history screen. The picker is a TimePickerFragment shown under the tag "show". pick reopens it
 * and waits until that tag points at a fragment other than the previous one, so the test drives
 * the fresh instance. Each confirmed choice relabels the title and sends a new getYesterdayIncome
 * request whose date parameter is checked. The wheel values are derived from LocalDate.now, so the
 * test follows the current date.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.MemberTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.han.utils.utils.TimeUtils;
import com.zyyoona7.picker.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.TestBackend;

/** Yesterday's revenue per listing, its charts and the monthly history. */
@RunWith(RobolectricTestRunner.class)
public class YesterdayRevenueActivityTest {

    @Test
    public void todaysRevenueChartsAndHistory() throws Exception {
        backend.BackendStandIn backend = TestBackend.get();
        MemberTesting.signIn("13950000001");
        YesterdayRevenueActivity screen = Robolectric.buildActivity(YesterdayRevenueActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        // It opens on yesterday: a header and the one listing that earned then.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // The first load sends an empty date parameter rather than a formatted date.
        assertEquals("", backend.last("member/getYesterdayIncome").params.get("date"));

        // A day after yesterday is refused.
        screen.findViewById(R.id.ll_select_layout).performClick();
        // The picker is shown through a fragment transaction that runs later, so it is found only
        // after waiting.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("show") != null);
        TimePickerFragment picker = (TimePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("show");
        DatePickerView wheel = picker.getView().findViewById(R.id.dpv_default);
        // Tomorrow is past yesterday on every day the test runs, so it always hits the refusal.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        wheel.setSelectedYear(tomorrow.getYear());
        wheel.setSelectedMonth(tomorrow.getMonthValue());
        wheel.setSelectedDay(tomorrow.getDayOfMonth());
        picker.getView().findViewById(R.id.tv_ok).performClick();
        // The expected toast is built with the same TimeUtils.getYesterdayTime text, so it matches
        // whatever yesterday is.
        assertEquals("时间不可超过" + TimeUtils.getYesterdayTime(), ShadowToast.getTextOfLatestToast());

        // The charts of the day shown (yesterday): income per hour.
        screen.findViewById(R.id.imgMore).performClick();
        // imgMore starts the chart screen; Robolectric only records the intent, which is then used
        // to build it.
        Intent charts = shadowOf(screen).getNextStartedActivity();
        assertEquals(IncomeStatisticsActivity.class.getName(), charts.getComponent().getClassName());
        IncomeStatisticsActivity statistics = Robolectric.buildActivity(IncomeStatisticsActivity.class, charts).setup().get();
        // The totals come from the seeded income: 9.00 across 1 order.
        waitFor(() -> "9.00".equals(text(statistics.getWindow().getDecorView(), R.id.tv_total_revenue)));
        assertEquals("1", text(statistics.getWindow().getDecorView(), R.id.tv_total_order));

        // Yesterday, then this month, relabel the title and ask for that day or month.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Passing the old picker makes pick wait for a new instance instead of returning the
        // closed one.
        picker = pick(screen, picker);
        wheel = picker.getView().findViewById(R.id.dpv_default);
        wheel.setSelectedYear(yesterday.getYear());
        wheel.setSelectedMonth(yesterday.getMonthValue());
        wheel.setSelectedDay(yesterday.getDayOfMonth());
        picker.getView().findViewById(R.id.tv_ok).performClick();
        // The title is the ISO date yyyy-MM-dd with dashes turned into slashes, followed by 收入.
        assertEquals(yesterday.toString().replace('-', '/') + "收入", text(screen.getWindow().getDecorView(), R.id.tv_title));
        // The request date is sent in ISO form with dashes.
        waitFor(() -> yesterday.toString().equals(backend.last("member/getYesterdayIncome").params.get("date")));
        picker = pick(screen, picker);
        // Switching to month mode and confirming keeps the month on the wheel, the current one
        // here.
        picker.getView().findViewById(R.id.ll_switch_day_month).performClick();
        picker.getView().findViewById(R.id.tv_ok).performClick();
        // The first seven characters of the ISO date are yyyy-MM, the form the month title and
        // request use.
        String month = LocalDate.now().toString().substring(0, 7);
        assertEquals(month.replace('-', '/') + "收入", text(screen.getWindow().getDecorView(), R.id.tv_title));
        waitFor(() -> month.equals(backend.last("member/getYesterdayIncome").params.get("date")));

        // The history screen is built without an intent; its first request asks for type week.
        Robolectric.buildActivity(HistoryIncomeActivity.class).setup();
        waitFor(() -> backend.last("member/getHistoryIncome") != null);
        assertEquals("week", backend.last("member/getHistoryIncome").params.get("type"));
    }

    /** Opens the date picker again from the time row. */
    private static TimePickerFragment pick(YesterdayRevenueActivity screen, TimePickerFragment last) {
        // Clicking the time row asks the screen to show the picker again under the same tag.
        screen.findViewById(R.id.ll_select_layout).performClick();
        // Both conditions are needed: the tag still points at the old fragment for a moment, and
        // it is null between removal and the new commit.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("show") != last
                && screen.getSupportFragmentManager().findFragmentByTag("show") != null);
        return (TimePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("show");
    }
}
