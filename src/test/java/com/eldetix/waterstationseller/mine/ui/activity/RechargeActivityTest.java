/*
 * Tests the recharge screen's amount checks and two payment rounds, with the payment SDK classes
 * answering whatever the test sets through setAnswer. The first test types invalid amounts and
 * expects each one's toast, sees a third decimal cut off, and checks that no order with this
 * account's token reached the backend. The second pays 50 with the default method while the answer
 * is cancelled, checks the order params and an unchanged balance, then switches both SDKs to PAID.
 * It pays again by WeChat and follows the success dialog to the balance detail screen, which must
 * show the credited amount.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.jess.arms.utils.VvShowContentDialog;
import com.jpay.alipay.JPay;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Recharging the balance: the amount checks, an unpaid payment and a paid one. */
@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {

    @After
    public void tearDown() {
        // Resets both SDKs after every test, so a PAID answer set in one test cannot reach the
        // next test's payment.
        JPay.setAnswer(JPay.Answer.CANCELLED);
        com.jpay.wxpay.JPay.setAnswer(com.jpay.wxpay.JPay.Answer.CANCELLED);
    }

    /**
     * Types the amount and taps confirm; the amount checks run on that click.
     */
    private static void confirm(RechargeActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_input_money)).setText(amount);
        screen.findViewById(R.id.tv_input_confirm).performClick();
    }

    @Test
    public void amountChecks() throws Exception {
        BackendStandIn.Account account = MemberTesting.signIn("13950000201");
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // An empty field and a lone "." both give the enter-amount toast, so text that is no
        // number counts as no amount.
        confirm(screen, "");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        confirm(screen, "4.99");
        assertEquals("充值金额不能低于5元", ShadowToast.getTextOfLatestToast());
        confirm(screen, ".");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // 4.99 and 100000.01 each lie one cent outside the allowed range, so the limits sit at 5
        // and 100000.
        confirm(screen, "100000.01");
        assertEquals("充值金额不能超过100000元", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_input_money)).setText("12.345");
        assertEquals("最多保留小数点后两位", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", ((EditText) screen.findViewById(R.id.et_input_money)).getText().toString());
        BackendStandIn.Received order = TestBackend.get().last("recharge/addRecharge");
        // Passes when no recharge order exists at all, or when the last one came from another
        // account, since every test shares the same backend.
        assertTrue(order == null || !account.token.equals(order.params.get("token")));
    }

    @Test
    public void unpaidPaymentShowsCancelAndKeepsTheBalanceAndAPaidOneIsCredited() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = MemberTesting.signIn("13950000202");
        RechargeActivity screen = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // The 50 shortcut fills in the amount. With the default method and the SDK answering
        // CANCELLED, the order is still created before the payment is cancelled.
        screen.findViewById(R.id.tv_money_50).performClick();
        screen.findViewById(R.id.tv_input_confirm).performClick();
        waitFor(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("50", backend.last("recharge/addRecharge").params.get("money"));
        assertEquals("ali_app", backend.last("recharge/addRecharge").params.get("pay_type"));
        assertEquals(backend.last("recharge/addRecharge").params.get("token"), account.token);
        // The order info handed to the SDK writes 50 with two decimals.
        assertTrue(JPay.getLastOrderInfo().contains("total_amount=50.00"));

        // The same order is not credited when the balance is read again.
        Robolectric.buildActivity(BalanceDetailActivity.class).setup();
        waitFor(() -> backend.last("member/getMemberBalanceList") != null
                && account.token.equals(backend.last("member/getMemberBalanceList").params.get("token")));
        assertEquals(0.0, account.balance, 0.001);

        // Paid by WeChat this time: the success dialog, and the balance read afterwards holds it.
        JPay.setAnswer(JPay.Answer.PAID);
        com.jpay.wxpay.JPay.setAnswer(com.jpay.wxpay.JPay.Answer.PAID);
        screen.findViewById(R.id.ll_wechat).performClick();
        // The WeChat row was picked just above, so the new order must carry wx_app. The showing
        // dialog marks the end of the payment flow.
        confirm(screen, "12.50");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VvShowContentDialog
                && ShadowDialog.getLatestDialog().isShowing());
        VvShowContentDialog dialog = (VvShowContentDialog) ShadowDialog.getLatestDialog();
        assertEquals("支付成功", dialog.mTvContent.getText().toString());
        assertEquals("wx_app", backend.last("recharge/addRecharge").params.get("pay_type"));
        dialog.mTvConfirm.performClick();
        // Confirming the dialog sets result code 101 and starts the balance detail screen. The
        // started screen is only recorded, so the test builds a new instance to read the balance.
        assertEquals(101, shadowOf(screen).getResultCode());
        assertEquals(BalanceDetailActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
        // The screen shows the balance with two decimals, "12.50" for 12.5.
        waitFor(() -> "12.50".equals(MemberTesting.text(detail.getWindow().getDecorView(), R.id.tv_show_money)));
        assertEquals(12.5, account.balance, 0.001);
    }
}
