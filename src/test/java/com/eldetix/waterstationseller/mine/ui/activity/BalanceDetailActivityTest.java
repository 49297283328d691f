/*
 * Covers the balance record screen and the frozen-deposit list. The first test withdraws 15 of 40
 * through the app's own Retrofit client before opening the screen, so the shown balance reads
 * 25.00 and the list holds one record. It then filters by type through a popup and tries a month
 * after the current one. The second test checks that the deposit list shows two rows from its
 * first page.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.MemberTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.view.TimePickerFragment;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.zyyoona7.picker.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

/** Balance records with their type and month filters, and the frozen deposits. */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailActivityTest {

    @Test
    public void recordsFilterByTypeAndAMonthAfterThisOneIsRefused() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = MemberTesting.signIn("13950000401");
        account.balance = 40;
        // The withdrawal goes straight through RrsEncryptApi so that its record exists before the
        // screen opens, and blockingFirst waits for the answer.
        Map<String, String> withdraw = new HashMap<>();
        withdraw.put("token", account.token);
        withdraw.put("money", "15");
        withdraw.put("type", "1");
        withdraw.put("number", "13950000499");
        withdraw.put("real_name", "李四");
        CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .addWithdraw(CommonUtils.addCommonParams(withdraw), withdraw).blockingFirst();

        BalanceDetailActivity screen = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        // 40 minus the 15 withdrawn is 25, shown with two decimals.
        waitFor(() -> "25.00".equals(text(root, R.id.tv_show_money)));
        RecyclerView list = screen.findViewById(R.id.detail_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The first seven characters of today's ISO date give the current month as yyyy-MM, which
        // the list request sends as "date".
        assertEquals(LocalDate.now().toString().substring(0, 7), backend.last("member/getMemberBalanceList").params.get("date"));

        // Type "充值" (1): nothing recharged, so the empty view.
        screen.findViewById(R.id.tv_screen_type).performClick();
        // The popup's content view is not laid out in the test, so it is measured at 1080 wide and
        // at most 1920 high and then laid out by hand; without this the inner RecyclerView has no
        // children to click.
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        panel.layout(0, 0, 1080, panel.getMeasuredHeight());
        ((RecyclerView) panel.findViewById(R.id.balace_detail_recyclerview)).getChildAt(1).performClick();
        waitFor(() -> screen.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals("1", backend.last("member/getMemberBalanceList").params.get("type"));

        screen.findViewById(R.id.tv_screen_time).performClick();
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("show") != null);
        TimePickerFragment picker = (TimePickerFragment) screen.getSupportFragmentManager().findFragmentByTag("show");
        // Only the year and month are set on the wheel, and plusMonths rolls December over into
        // January of the next year.
        LocalDate next = LocalDate.now().plusMonths(1);
        DatePickerView wheel = picker.getView().findViewById(R.id.dpv_default);
        wheel.setSelectedYear(next.getYear());
        wheel.setSelectedMonth(next.getMonthValue());
        picker.getView().findViewById(R.id.tv_ok).performClick();
        assertEquals("时间不可超过本月", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void frozenDepositsOfMyListingsAreListed() throws Exception {
        MemberTesting.signIn("13950000001");
        NumOwnerFreezeListActivity screen = Robolectric.buildActivity(NumOwnerFreezeListActivity.class).setup().get();
        // The list is found by walking the view tree, and the poll waits until its adapter is set
        // and holds two rows.
        waitFor(() -> {
            RecyclerView list = findRecycler(screen.getWindow().getDecorView());
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        // The first page is requested with page "1".
        assertEquals("1", TestBackend.get().last("member/getMemberGoodsDepositList").params.get("page"));
    }

    /**
     * Depth-first search that returns the first RecyclerView it meets, the starting view included,
     * or null if there is none.
     */
    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
