/*
 * Exercises the withdrawal screen against accounts whose balance is set directly on the backend.
 * One test withdraws 20 of 50 to an account number and then has a 40 withdrawal refused. Another
 * runs into each input check and then the WeChat path. The last loads 25 withdrawal records page
 * by page. The screen shows the balance from its "totalBalance" extra, while the backend holds the
 * balance it actually debits, so the tests set both to the same amount.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.view.VvPublicNumberDialog;
import com.google.gson.JsonObject;
import com.jess.arms.utils.VvCommonDialog;
import com.jess.arms.utils.VvShowContentDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.TestBackend;

/** Withdrawing the balance: the input checks, the server's refusals, a withdrawal and the records. */
@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {

    /**
     * The displayed balance comes only from this extra, so callers pass the amount they set on the
     * backend account.
     */
    private static BalanceActivity open(String balance) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("totalBalance", balance);
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }

    /**
     * The checks run on the confirm tap: an invalid field shows a toast at once, while valid input
     * opens the confirmation dialog.
     */
    private static void fill(BalanceActivity screen, String money, String account, String name) {
        ((EditText) screen.findViewById(R.id.et_input_money)).setText(money);
        ((EditText) screen.findViewById(R.id.et_input_account)).setText(account);
        ((EditText) screen.findViewById(R.id.et_input_name)).setText(name);
        screen.findViewById(R.id.tv_withdraw_confirm).performClick();
    }

    /** Confirms the "请再次确认" dialog. */
    private static void confirmDialog() {
        // The button label is checked before the click, so a different latest dialog fails here
        // and not at a later wait.
        VvCommonDialog confirm = (VvCommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确认提现", confirm.mTvConfirm.getText().toString());
        confirm.mTvConfirm.performClick();
    }

    @Test
    public void withdrawToAlipayDebitsTheBalance() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = MemberTesting.signIn("13950000301");
        // Written under the backend's lock because the backend reads and changes the balance while
        // serving requests, as the drop from 50 to 30 below shows.
        synchronized (backend) {
            account.balance = 50;
        }
        BalanceActivity screen = open("50.00");
        // The monthly withdrawal count comes from the backend, so waiting for it means the
        // screen's first load is done.
        waitFor(() -> "本月已提现0次".equals(MemberTesting.text(screen.getWindow().getDecorView(), R.id.tv_withdraw_num)));
        screen.findViewById(R.id.tv_total_withdrawal).performClick();
        // The total-withdrawal button copies the shown balance, "50.00" from the extra, into the
        // amount field.
        assertEquals("50.00", ((EditText) screen.findViewById(R.id.et_input_money)).getText().toString());

        fill(screen, "20", "13950000399", "张三");
        confirmDialog();
        // Waits first for the result dialog and then for its text, since the dialog may appear
        // before the answer fills its content.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VvShowContentDialog);
        VvShowContentDialog done = (VvShowContentDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> "提现申请已提交".equals(done.mTvContent.getText().toString()));
        assertEquals("提现申请已提交", done.mTvContent.getText().toString());
        assertEquals("13950000399", backend.last("member/addWithdraw").params.get("number"));
        assertEquals("1", backend.last("member/addWithdraw").params.get("type"));
        // 50 minus the 20 withdrawn leaves 30 on the backend account.
        assertEquals(30.0, account.balance, 0.001);
        done.mTvConfirm.performClick();
        // Confirming the result dialog sets result code 101 on the screen.
        assertEquals(101, shadowOf(screen).getResultCode());

        // More than the balance is refused by the server.
        BalanceActivity again = open("30.00");
        // The new screen counts one withdrawal this month, the one just made.
        waitFor(() -> "本月已提现1次".equals(MemberTesting.text(again.getWindow().getDecorView(), R.id.tv_withdraw_num)));
        // 40 is more than the 30 left, and the email-style account still passes the input check,
        // since the confirmation dialog opens; the refusal therefore comes from the server, and
        // the balance stays at 30.
        fill(again, "40", "a@b.com", "张三");
        confirmDialog();
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(30.0, account.balance, 0.001);
    }

    @Test
    public void inputChecksAndWeChatNeedsTheOfficialAccount() throws Exception {
        BackendStandIn.Account account = MemberTesting.signIn("13950000302");
        account.balance = 50;
        BalanceActivity screen = open("50.00");
        waitFor(() -> "本月已提现0次".equals(MemberTesting.text(screen.getWindow().getDecorView(), R.id.tv_withdraw_num)));
        // Each call leaves one field invalid in turn: an empty amount, a four-digit account, then
        // an empty name, and each stops at its own toast.
        fill(screen, "", "13950000399", "张三");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        fill(screen, "20", "1395", "张三");
        assertEquals("请输入正确的提现账号", ShadowToast.getTextOfLatestToast());
        fill(screen, "20", "13950000399", "");
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        // This phone has no earlier Alipay accounts, so the history drop-down shows only a toast.
        screen.findViewById(R.id.iv_pull).performClick();
        assertEquals("暂无支付宝提现账号历史", ShadowToast.getTextOfLatestToast());

        // With WeChat chosen, an empty account and name still reach the confirmation dialog, and
        // the answer brings up the official-account dialog while the balance stays at 50.
        screen.findViewById(R.id.ll_wechat).performClick();
        fill(screen, "20", "", "");
        confirmDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VvPublicNumberDialog);
        assertEquals(50.0, account.balance, 0.001);
    }

    @Test
    public void withdrawRecordsLoadPageAfterPage() throws Exception {
        BackendStandIn backend = TestBackend.get();
        BackendStandIn.Account account = MemberTesting.signIn("13950000303");
        synchronized (backend) {
            // 25 records with amounts from 0.00 to 24.00 go into the account's extra map under
            // "member_withdraws".
            List<JsonObject> withdraws = new ArrayList<>();
            for (int i = 0; i < 25; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("status_name", "审核中");
                w.addProperty("create_time", "2026-12-01 10:00:00");
                w.addProperty("fund_money", i + ".00");
                withdraws.add(w);
            }
            account.extra.put("member_withdraws", withdraws);
        }
        BalanceListActivity records = Robolectric.buildActivity(BalanceListActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Pages hold ten rows, so 25 records load as 10, then 20, then 25, and the third request
        // carries page "3".
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = records.findViewById(R.id.refreshLayout);
        // autoLoadMore starts the load-more callback as if the list had been scrolled to its end;
        // each call is followed by a wait for the next page.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("3", backend.last("member/getWithdrawList").params.get("page"));
    }
}
