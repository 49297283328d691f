/*
 * Robolectric tests that drive the volume-purchase screen against the shared test backend. Each
 * test registers a seller with a balance, adds a listing, and opens the screen through
 * openAndPickListing, which picks the listing from the drawer. It then chooses a volume option
 * from the popup and confirms. The recorded requests and the seller's account show either a
 * purchase at the stated price or, when the balance falls short, that no order request went out
 * for that seller.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.addListing;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.confirmDialog;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.dialogText;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.listing;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.pickFromPopup;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.seller;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.jess.arms.utils.VvCommonDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Buying transaction-volume boosting for one of the seller's listings. */
@RunWith(RobolectricTestRunner.class)
public class BuyernumsActivityTest {
    /**
     * Fetched again before each test and used to read the requests the backend recorded.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    /** Opens the screen as MyFragment does and picks the listing from the drawer. */
    private BuyernumsActivity openAndPickListing() throws Exception {
        // setup() runs the activity from create through resume, so the drawer's listing request
        // starts before the wait below.
        BuyernumsActivity activity = Robolectric.buildActivity(BuyernumsActivity.class, new Intent()).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.right_drawer);
        // The drawer's adapter fills asynchronously from the backend, so waiting for at least one
        // row keeps the click below from hitting an empty list.
        waitFor(() -> drawer.getAdapter().getItemCount() > 0);
        // Confirming before any listing is picked must only toast, which shows that the guard runs
        // before any request.
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        assertEquals("请选择账号", ShadowToast.getTextOfLatestToast());
        // Robolectric lays out nothing by itself, so without measure and layout getChildAt(0)
        // would return null; the 600 by 2000 size only makes room for the rows.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        // Clicks the first row, which the tests expect to be the listing just added for this
        // seller.
        drawer.getChildAt(0).performClick();
        return activity;
    }

    @Test
    public void buysVolumeAfterTheServerStatesThePrice() throws Exception {
        BackendStandIn.Account seller = seller("13960000011", 50);
        int goodsId = addListing(seller, "英雄联盟 艾欧尼亚", 3);
        BuyernumsActivity activity = openAndPickListing();
        assertEquals("英雄联盟 艾欧尼亚", text(activity, R.id.np_select_account));

        activity.findViewById(R.id.tv_topping).performClick();
        // Option 0 of the volume popup is priced at 3.00, as the next assertion checks.
        pickFromPopup(activity, 0);
        assertEquals("3.00 (元)", text(activity, R.id.tv_price));
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        // The dialog text is filled only after the server states the price, so the test waits for
        // it before reading the whole text.
        waitFor(() -> dialogText().contains("购买后交易量: 13"));
        // Worked figures: the listing starts at 3 and this option adds 10, giving 13; the price is
        // 3.00 against a balance of 50.00.
        assertEquals("当前交易量: 3\n购买后交易量: 13\n需支付: 3.00元\n当前余额: 50.00元", dialogText());
        assertEquals("购买", ((VvCommonDialog) ShadowDialog.getLatestDialog()).mTvConfirm.getText().toString());
        confirmDialog();

        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("101", backend.last("props/addPropsOrder").params.get("props_id"));
        // After the purchase the balance is 50 - 3 = 47.
        assertEquals(47.0, seller.balance, 0.001);
        assertEquals("13", listing(goodsId).get("rent_times").getAsString());
        // After the purchase, the first prop on the listing carries type 1.
        assertEquals(1, listing(goodsId).getAsJsonArray("props").get(0).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void needsAVolumeAndEnoughBalance() throws Exception {
        BackendStandIn.Account seller = seller("13960000012", 10);
        addListing(seller, "穿越火线 电信一区", 0);
        BuyernumsActivity activity = openAndPickListing();
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        assertEquals("请选择交易量", ShadowToast.getTextOfLatestToast());

        // 12.00 for +50, with 10.00 on the account: the dialog only says so.
        activity.findViewById(R.id.tv_topping).performClick();
        // Option 1 costs 12.00, more than the 10.00 balance.
        pickFromPopup(activity, 1);
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        waitFor(() -> dialogText().startsWith("账户余额不足"));
        VvCommonDialog dialog = (VvCommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定", dialog.mTvConfirm.getText().toString());
        // With the cancel button hidden, the dialog can only be acknowledged.
        assertEquals(View.GONE, dialog.mTvCancle.getVisibility());
        confirmDialog();
        // The backend may hold requests from other tests, so only an order request carrying this
        // seller's token counts as a failure.
        for (BackendStandIn.Received r : backend.received()) {
            assertFalse(r.path.equals("props/addPropsOrder") && seller.token.equals(r.params.get("token")));
        }
        // The balance is unchanged at 10.
        assertEquals(10.0, seller.balance, 0.001);
    }
}
