/*
 * Exercises the screen that sells a top placement for a listing. PromotionTesting helpers seed a
 * seller, add listings, pick from the placement popup and confirm dialogs. open builds the screen
 * and waits until the account drawer has at least one listing, since later steps read or click
 * that list. Each purchase passes a confirmation dialog and a backend reply, so success and
 * refusal toasts are awaited. After that, the seller's balance and the listing's JSON in the
 * backend are checked.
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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldetix.waterstationseller.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** Buying a top placement for one of the seller's listings, paid from the balance; its details show it. */
@RunWith(RobolectricTestRunner.class)
public class ToppingActivityTest {
    /**
     * Fetched fresh before each test by setUp.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    private ToppingActivity open(Intent intent) throws Exception {
        // setup runs create, start and resume; the drawer's adapter fills only after the listings
        // request returns, hence the wait below.
        ToppingActivity activity = Robolectric.buildActivity(ToppingActivity.class, intent).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.right_drawer);
        waitFor(() -> drawer.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void buysTopPlacementForTheListingItWasOpenedFor() throws Exception {
        // A listing of the seed, whose owner is named by phone.
        BackendStandIn.Account seller = seller("13930000021", 100);
        int goodsId = 39001;
        // Passing goodId preselects this listing, so its title shows in the account field without
        // touching the drawer.
        ToppingActivity activity = open(new Intent().putExtra("goodId", goodsId));
        assertEquals(listing(goodsId).get("title").getAsString(), text(activity, R.id.np_select_account));

        activity.findViewById(R.id.tv_topping).performClick();
        // Index 1 of the popup is the three-day option: the label and the 12.00 price below
        // confirm it, and the order carries props_id 202.
        pickFromPopup(activity, 1);
        assertEquals("置顶3天", text(activity, R.id.tv_topping));
        assertEquals("12.00 (元)", text(activity, R.id.tv_price));
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        // Confirming first opens a dialog asking to confirm the chosen placement; the purchase is
        // sent only from confirmDialog.
        assertEquals("确定购买置顶3天吗?", dialogText());
        confirmDialog();

        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(goodsId), backend.last("props/addPropsOrder").params.get("goods_id"));
        assertEquals("202", backend.last("props/addPropsOrder").params.get("props_id"));
        // 100 - 12 = 88: the price is taken from the seller's balance.
        assertEquals(88.0, seller.balance, 0.001);
        JsonObject prop = listing(goodsId).getAsJsonArray("props").get(0).getAsJsonObject();
        assertEquals(2, prop.get("type").getAsInt());
        assertEquals("置顶3天", prop.get("name").getAsString());
        // Buying also sets is_top on the listing and adds the placement to its props array, whose
        // first entry was read above as type 2.
        assertEquals(1, listing(goodsId).get("is_top").getAsInt());

        // The details screen is opened with the id as a string and status 1, and it shows the
        // placement's end time in tv_istop once its data has loaded.
        HaoZhuAccountDetailsActivity details = Robolectric.buildActivity(HaoZhuAccountDetailsActivity.class,
                new Intent().putExtra("id", String.valueOf(goodsId)).putExtra("status", 1)).setup().get();
        waitFor(() -> prop.get("end_time").getAsString().equals(text(details, R.id.tv_istop)));
    }

    @Test
    public void needsAccountAndPackageAndRefusesWhatTheServerRefuses() throws Exception {
        BackendStandIn.Account seller = seller("13960000002", 4);
        int goodsId = addListing(seller, "和平精英 微信区", 0);
        // Without goodId no listing is preselected, so the first confirm is refused with the
        // choose-an-account toast.
        ToppingActivity activity = open(new Intent());

        activity.findViewById(R.id.tv_toping_confirm).performClick();
        assertEquals("请选择账号", ShadowToast.getTextOfLatestToast());

        RecyclerView drawer = activity.findViewById(R.id.right_drawer);
        // Measuring and laying out give the drawer a size so it creates its row views; before that
        // getChildAt(0) returns null.
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        drawer.getChildAt(0).performClick();
        assertEquals("和平精英 微信区", text(activity, R.id.np_select_account));
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        // With an account chosen but no placement, confirm is refused with the choose-a-placement
        // toast.
        assertEquals("请选择置顶", ShadowToast.getTextOfLatestToast());

        // 5.00 for one day, with 4.00 on the account.
        activity.findViewById(R.id.tv_topping).performClick();
        // Index 0 is the one-day option at 5.00, more than the 4.00 balance.
        pickFromPopup(activity, 0);
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        confirmDialog();
        waitFor(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // The refused purchase leaves the balance untouched.
        assertEquals(4.0, seller.balance, 0.001);

        // A listing already on top can't be bought again until its placement runs out.
        seller.balance = 20;
        // The balance is raised directly on the account object; the one-day choice is still
        // selected, so the same purchase is retried.
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        confirmDialog();
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.tv_toping_confirm).performClick();
        confirmDialog();
        // The same listing is refused while on top; only the start of the toast is fixed, so
        // startsWith is used.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("该账号正在置顶中"));
        // 20 - 5 = 15: only the first of the two purchases was charged.
        assertEquals(15.0, seller.balance, 0.001);
        // The limit check names this listing's id, tying the refusal to its current placement.
        assertEquals(String.valueOf(goodsId), backend.last("props/getPropsLimit").params.get("goods_id"));
    }
}
