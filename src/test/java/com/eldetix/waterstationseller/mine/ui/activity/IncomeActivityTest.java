/*
 * Robolectric tests of the income screens and the listing remark dialog against the shared test
 * backend. openToday starts IncomeActivity with type 1 and lets the screen fetch its totals and
 * rows. The checks read both what the screen shows and what the backend received. The second test
 * drives the remark dialog through its refusals before a valid remark is saved and shown on the
 * row.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.MemberTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.MemberTesting;
import com.eldetix.waterstationseller.mine.ui.view.VvSetRemarksDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Today's income and the per-listing history, and a remark on a listing. */
@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    private static IncomeActivity openToday() {
        // The type extra of 1 is passed through to the member/stageIncome request as "1".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(IncomeActivity.class, intent).setup().get();
    }

    @Test
    public void todaysIncomeAndTheHistoryPerListing() throws Exception {
        MemberTesting.signIn("13950000001");
        IncomeActivity screen = openToday();
        View root = screen.getWindow().getDecorView();
        // The label includes its prefix and the two spaces the screen puts before the amount, so
        // the whole string is compared.
        waitFor(() -> "本日收入￥:  23.00".equals(text(root, R.id.tv_income_count)));
        assertEquals("本日订单:  3", text(root, R.id.tv_order_count));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("1", TestBackend.get().last("member/stageIncome").params.get("type"));

        // IncomeDetailsActivity is built without extras, yet its member/goodsIncome request still
        // carries type "week".
        IncomeDetailsActivity history = Robolectric.buildActivity(IncomeDetailsActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // The adapter can still be null before the first answer arrives, so it is checked before
        // its count.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("week", TestBackend.get().last("member/goodsIncome").params.get("type"));
    }

    @Test
    public void remarkChecksAndANewRemarkShowsOnTheRow() throws Exception {
        BackendStandIn backend = TestBackend.get();
        MemberTesting.signIn("13950000002");
        IncomeActivity screen = openToday();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() == 1);
        assertEquals("主号", text(rows.getChildAt(0), R.id.tv_remarks));

        rows.getChildAt(0).findViewById(R.id.tv_remarks).performClick();
        VvSetRemarksDialog dialog = (VvSetRemarksDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with the row's current remark, so confirming at once is refused as an
        // unchanged remark.
        dialog.mTvConfirm.performClick();
        assertEquals("不能备注相同的内容", ShadowToast.getTextOfLatestToast());
        EditText remark = dialog.et_remark;
        remark.setText("");
        dialog.mTvConfirm.performClick();
        assertEquals("备注不能为空!", ShadowToast.getTextOfLatestToast());
        // The seven-character append is cut back to six and a toast is shown without any confirm
        // tap, so the limit is enforced while typing.
        remark.append("一二三四五六七");
        assertEquals("最多备注6个字符", ShadowToast.getTextOfLatestToast());
        assertEquals("一二三四五六", remark.getText().toString());

        remark.setText("");
        remark.append("小号");
        dialog.mTvConfirm.performClick();
        waitFor(() -> "备注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The goods_id sent is the row's listing, and the backend's copy of that listing now holds
        // the new remark.
        assertEquals("95003", backend.last("goods/editSellerRemark").params.get("goods_id"));
        assertEquals("小号", backend.goods.get(95003).get("goods_remark").getAsString());
        waitFor(() -> "小号".equals(text(rows.getChildAt(0), R.id.tv_remarks)));
        assertEquals("小号", text(rows.getChildAt(0), R.id.tv_remarks));
    }
}
