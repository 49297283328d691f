/*
 * Tests the mine tab, reached by clicking its tab in HomeActivityActivity and found by its class
 * name as fragment tag. The dashboard test seeds the account's balance and listings in the backend
 * before the home screen loads, then reads the badges and labels. Customer service goes through
 * UserInfoAPI, whose server is replaced by a lambda that records each action and its parameters
 * and answers with JSON. tearDown clears that server again.
 */
package com.eldetix.waterstationseller.mine.ui.fragment;

import static com.eldetix.waterstationseller.mine.ui.MemberTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.activity.BalanceActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpgradeJoinActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity;
import com.google.gson.JsonObject;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

/** The "mine" tab's dashboard, the customer-service chat and its entry to apply to join. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @After
    public void tearDown() {
        // Clears the recording server so later tests don't reach it.
        UserInfoAPI.setServer(null);
    }

    private MyFragment openMine(HomeActivityActivity home) {
        home.findViewById(R.id.ll_mine).performClick();
        // Idling the main looper runs the pending fragment transaction, so the lookup by tag finds
        // the fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (MyFragment) home.getSupportFragmentManager().findFragmentByTag(MyFragment.class.getName());
    }

    @Test
    public void dashboardShowsBalanceBadgesAndOpensWithdrawWithTheBalance() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = MemberTesting.signIn("13950000101");
        // The balance and listings are changed inside a block synchronized on the backend object.
        synchronized (backend) {
            account.balance = 88.5;
            // 120 listings on sale and 2 waiting for the check, as publishing them left them.
            for (int i = 0; i < 122; i++) {
                JsonObject listing = new JsonObject();
                listing.addProperty("id", 9510000 + i);
                listing.addProperty("member_id", account.id);
                listing.addProperty("title", "测试号" + i);
                // The first 120 get status 1 and the last 2 status 0: 120 on sale and 2 waiting.
                listing.addProperty("status", i < 120 ? 1 : 0);
                backend.goods.put(9510000 + i, listing);
            }
        }
        HomeActivityActivity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        MyFragment mine = openMine(home);
        // The balance arrives with the info reply, so the wait comes before any dashboard
        // assertion.
        waitFor(() -> "88.50".equals(text(mine.v2, R.id.tv_balance)));

        assertEquals("88.50", text(mine.v1, R.id.tv_balance));
        assertEquals("用户0101", text(mine.v2, R.id.tx_name));
        assertEquals("vv" + account.id, text(mine.v2, R.id.tx_account)); // no account set yet
        // 120 is more than 99, so the badge shows 99+.
        assertEquals("99+", text(mine.v2, R.id.tv_grounding_point));
        // The capped badge is drawn at text size 10.
        assertEquals(10f, ((TextView) mine.v2.findViewById(R.id.tv_grounding_point)).getTextSize(), 0.01f);
        assertEquals("2", text(mine.v2, R.id.tv_wait_check_point));
        // No listing has a failed status, so that badge is hidden.
        assertEquals(View.GONE, mine.v2.findViewById(R.id.tv_failed_point).getVisibility());
        assertEquals(View.VISIBLE, mine.v2.findViewById(R.id.tv_open_maxhao).getVisibility());
        // No revenue has been recorded for this account.
        assertEquals("￥0.00", text(mine.v2, R.id.tv_account_total_revenue));
        // The info request carries the signed-in account's token.
        assertEquals(account.token, backend.last("member/info").params.get("token"));

        mine.v2.findViewById(R.id.tv_withdraw).performClick();
        // Withdraw passes the balance as the string extra totalBalance, formatted with two
        // decimals.
        assertEquals("88.50", started(home, BalanceActivity.class).getStringExtra("totalBalance"));
    }

    @Test
    public void applyToJoinOpensItsScreen() throws Exception {
        MemberTesting.signIn("13950000103");
        HomeActivityActivity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        MyFragment mine = openMine(home);
        mine.v2.findViewById(R.id.ll_upgrade).performClick();
        // Building the join screen from the intent that was started checks that the intent creates
        // it.
        Robolectric.buildActivity(UpgradeJoinActivity.class, started(home, UpgradeJoinActivity.class)).setup();
    }

    /** The first screen of that class that the home screen started since last asked. */
    private static Intent started(HomeActivityActivity home, Class<?> screen) {
        // Later intents are taken one at a time, skipping those for other screens; null is
        // returned when none match, and skipped intents are used up.
        Intent started = shadowOf(home).getNextStartedActivity();
        while (started != null && !screen.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(home).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void customerServiceSignsUpThenLogsInAndShowsTheServiceMessage() throws Exception {
        MemberTesting.signIn("13950000102");
        List<String> calls = new ArrayList<>();
        List<Map<String, String>> sent = new ArrayList<>();
        UserInfoAPI.setServer((action, params) -> {
            calls.add(action);
            sent.add(params);
            // Only the very first call succeeds with a user token; every later call gets error 1
            // with the message that later shows as a toast.
            if ("createUser".equals(action) && calls.size() == 1) {
                return "{\"error\":0,\"data\":{\"user\":{\"userToken\":\"kf-token\",\"id\":7}}}";
            }
            return "{\"error\":1,\"message\":\"用户已存在\"}";
        });
        HomeActivityActivity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        MyFragment mine = openMine(home);
        // A new account's balance reads 0.00; waiting on it makes sure the fragment has loaded.
        waitFor(() -> "0.00".equals(text(mine.v1, R.id.tv_balance)));

        mine.v1.findViewById(R.id.ll_contact_service).performClick();
        // The chat screen starts only after createUser returns, so the next started activities are
        // polled.
        waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            return next != null && KF5ChatActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The sign-up sends the signed-in phone number and the user's display name.
        assertEquals("13950000102", sent.get(0).get("phone"));
        assertEquals("用户0102", sent.get(0).get("name"));

        // A second tap within a second is ignored; later, the service refuses the sign-up and the login.
        mine.v2.findViewById(R.id.ll_contact_service).performClick();
        // The second tap comes within a second of the first, so no call is made.
        assertEquals(1, calls.size());
        Thread.sleep(1100);
        // Both the wall clock and the main-looper clock move past a second, so the next tap is
        // accepted whichever clock the check reads.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        mine.getView().findViewById(R.id.iv_kefu).performClick();
        waitFor(() -> calls.size() == 3);
        // The second createUser is refused, then loginUser is tried and refused too, so three
        // calls in that order.
        assertEquals(List.of("createUser", "createUser", "loginUser"), calls);
        waitFor(() -> "用户已存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
