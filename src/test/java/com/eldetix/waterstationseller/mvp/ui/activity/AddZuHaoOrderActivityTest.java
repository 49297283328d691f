/*
 * Drives renting through the real screen chain. openOrder opens the listing's details, waits until
 * they show a login mode, clicks rent and builds the order screen from the intent the details
 * screen started. Payments go through a confirmation dialog, after which the order screen
 * finishes. The tests then check the backend account's balance, the last order or renewal request
 * and the order stored in backend.orders. A renewal reuses the first order screen's intent with
 * isRenew and orderId added, and finishes with VV_XUZU_CALLBACK as its result code.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.activity.OrderInfoActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Renting a listing paid from the balance, and extending the rental. */
@RunWith(RobolectricTestRunner.class)
public class AddZuHaoOrderActivityTest {

    /** The order screen as the details screen's "rent" button opens it. */
    private Activity openOrder(String goodId, double balance) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("goodId", goodId);
        Activity details = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        // Either label means the details have loaded, whichever login mode the listing uses.
        waitFor(() -> shows(details.getWindow().getDecorView(), "上号器") || shows(details.getWindow().getDecorView(), "账号密码"));
        details.findViewById(R.id.tv_zuhao).performClick();
        Activity order = Robolectric.buildActivity(AddZuHaoOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        // The balance line appears with two decimals once the balance request returns, for example
        // 100 shows as ¥100.00.
        waitFor(() -> shows(order.getWindow().getDecorView(), "账户余额：¥" + String.format("%.2f", balance)));
        return order;
    }

    private static void confirmInDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tv_confirm in the latest dialog is the button that sends the order.
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void rentingChecksHoursAndBalanceThenPaysFromTheBalance() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13920000020");
        // The account keeps its seeded balance here, which the refusal below shows is too low for
        // this rental.
        BackendStandIn.Account account = backend.accountByPhone("13920000020");
        Activity order = openOrder("60003", account.balance);
        // Reducing from the default hours hits this listing's three-hour minimum.
        order.findViewById(R.id.iv_good_hour_reduce).performClick();
        assertEquals("最少租用3小时", ShadowToast.getTextOfLatestToast());
        order.findViewById(R.id.tv_confirm).performClick();
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());

        account.balance = 100;
        // The order screen is opened again so it reads the new balance of 100.
        order = openOrder("60003", account.balance);
        // ll_zuhao_five selects five hours, sent as hours 5.
        order.findViewById(R.id.ll_zuhao_five).performClick();
        order.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        // order was reassigned, so the lambda needs a copy that is effectively final.
        Activity placed = order;
        waitFor(placed::isFinishing);
        assertEquals("5", backend.last("order/addOrder").params.get("hours"));
        // 100 - 52 = 48 leaves the balance, while order_money records 28.00, so the charge is 20
        // more than the order money.
        assertEquals(52.0, account.balance, 0.001);
        Intent info = shadowOf(order).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), info.getComponent().getClassName());
        // The newest order is last in backend.orders, and its id matches the orderId extra passed
        // to the order details screen.
        JsonObject stored = backend.orders.get(backend.orders.size() - 1);
        assertEquals(info.getIntExtra("orderId", 0), stored.get("id").getAsInt());
        assertEquals(account.id, stored.get("buyer_id").getAsInt());
        assertEquals("28.00", stored.get("order_money").getAsString());
    }

    /**
     * A seller's listing shows its seller's trade count to renters, and renting it raises that
     * count; the order details it opens give the tenant the listing's login.
     */
    @Test
    public void rentingASellersListingRaisesTheTradeCountItShows() throws Exception {
        TestBackend.signIn("13920000022");
        // The balance is set directly on the account before any screen loads.
        TestBackend.get().accountByPhone("13920000022").balance = 50;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailsActivity.class).putExtra("goodId", "95001");
        Activity details = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        // The count reads 6 before this rental and 7 after it.
        waitFor(() -> shows(details.getWindow().getDecorView(), "销量：6"));
        details.findViewById(R.id.tv_zuhao).performClick();
        Activity order = Robolectric.buildActivity(AddZuHaoOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(order.getWindow().getDecorView(), "账户余额：¥50.00"));
        order.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        waitFor(order::isFinishing);
        Activity placed = Robolectric.buildActivity(OrderInfoActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        // The order details show the login only after their request returns.
        waitFor(() -> shows(placed.getWindow().getDecorView(), "wz8001"));
        // Opening the details again with the same intent fetches them anew, so the raised count
        // shows.
        Activity again = Robolectric.buildActivity(GameDetailsActivity.class, intent).setup().get();
        waitFor(() -> shows(again.getWindow().getDecorView(), "销量：7"));
    }

    @Test
    public void renewalExtendsTheRentalAndChecksTheBalance() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13920000021");
        BackendStandIn.Account account = backend.accountByPhone("13920000021");
        account.balance = 30;
        Activity first = openOrder("60001", account.balance);
        first.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        waitFor(first::isFinishing);
        int orderId = shadowOf(first).getNextStartedActivity().getIntExtra("orderId", 0);
        // 30 - 27 = 3 for the first rental of listing 60001.
        assertEquals(27.0, account.balance, 0.001);

        // from the tenant's order list: "续租"
        Intent renew = new Intent(first.getIntent()).putExtra("isRenew", true).putExtra("orderId", orderId);
        Activity renewal = Robolectric.buildActivity(AddZuHaoOrderActivity.class, renew).setup().get();
        waitFor(() -> shows(renewal.getWindow().getDecorView(), "账户余额：¥27.00"));
        // In renewal mode the minimum is one hour; the first order was one hour (11 - 10 below),
        // so reducing is refused.
        renewal.findViewById(R.id.iv_good_hour_reduce).performClick();
        assertEquals("起租时间不能少于1小时", ShadowToast.getTextOfLatestToast());
        // A day's renewal costs more than the 27 left, so it is refused.
        renewal.findViewById(R.id.ll_zuhao_day).performClick();
        renewal.findViewById(R.id.tv_confirm).performClick();
        assertEquals("余额不足，请充值", ShadowToast.getTextOfLatestToast());

        renewal.findViewById(R.id.ll_zuhao_ten).performClick();
        renewal.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        waitFor(renewal::isFinishing);
        // A renewal finishes with this result code rather than opening order details.
        assertEquals(AddZuHaoOrderActivity.VV_XUZU_CALLBACK, shadowOf(renewal).getResultCode());
        assertEquals(String.valueOf(orderId), backend.last("order/renewalOrder").params.get("order_id"));
        // 27 - 2 = 25 for ten hours of renewal.
        assertEquals(2.0, account.balance, 0.001);
        JsonObject stored = backend.orders.stream().filter(o -> o.get("id").getAsInt() == orderId).findFirst().get();
        // 1 + 10 = 11: the renewal adds ten hours to the stored order.
        assertEquals("11", stored.get("hours").getAsString());
    }

    /** A renewal pays only the rent, so a balance below rent plus deposit still covers it. */
    @Test
    public void renewalNeedsOnlyTheRentInTheBalance() throws Exception {
        TestBackend.signIn("13920000023");
        BackendStandIn.Account account = TestBackend.get().accountByPhone("13920000023");
        account.balance = 100;
        Activity first = openOrder("60002", account.balance);
        first.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        waitFor(first::isFinishing);
        // The balance is lowered after the first order; a renewal with the default hours costs
        // 2.5.
        account.balance = 3;
        Intent renew = new Intent(first.getIntent()).putExtra("isRenew", true)
                .putExtra("orderId", shadowOf(first).getNextStartedActivity().getIntExtra("orderId", 0));
        Activity renewal = Robolectric.buildActivity(AddZuHaoOrderActivity.class, renew).setup().get();
        waitFor(() -> shows(renewal.getWindow().getDecorView(), "账户余额：¥3.00"));
        renewal.findViewById(R.id.tv_confirm).performClick();
        confirmInDialog();
        waitFor(renewal::isFinishing);
        // 3 - 2.5 = 0.5: the renewal took the rent and nothing more.
        assertEquals(0.5, account.balance, 0.001);
    }
}
