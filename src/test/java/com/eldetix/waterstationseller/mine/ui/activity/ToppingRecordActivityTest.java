/*
 * Checks the purchase-record screen in both of its uses, opened from the top-placement screen and
 * from the trade-volume screen. Each time it is built from the intent its opener passed to
 * startActivityForResult. The first test places an order directly through the app's Retrofit API
 * so that a record exists. It then follows a record click back to the opener through the result
 * intent, delivered with receiveResult. The second test opens the records with none present and
 * checks the empty state.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.addListing;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.seller;
import static com.eldetix.waterstationseller.mine.ui.activity.PromotionTesting.text;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

/** The purchase records, and "buy again" handing a record back to the buying screen. */
@RunWith(RobolectricTestRunner.class)
public class ToppingRecordActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    @Test
    public void recordBoughtBeforePreFillsTheTopScreen() throws Exception {
        BackendStandIn.Account seller = seller("13960000021", 30);
        int goodsId = addListing(seller, "王者荣耀 微信区 V10", 5);
        // An earlier purchase: one day on top.
        Map<String, String> order = new HashMap<>();
        order.put("token", UrlConstant.BASE_TOKEN);
        order.put("goods_id", String.valueOf(goodsId));
        order.put("props_id", "201");
        order.put("nums", "1");
        // The order goes through the same Retrofit client and RrsEncryptApi as the app, with
        // CommonUtils adding the common parameters; blockingFirst waits for the reply so the
        // record exists before the screen opens.
        CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class)
                .getPropsOrder(CommonUtils.addCommonParams(order), order).blockingFirst();

        ToppingActivity topping = Robolectric.buildActivity(ToppingActivity.class, new Intent()).setup().get();
        topping.findViewById(R.id.tv_buy_record).performClick();
        // Robolectric records the request instead of launching it; 106 is the top screen's request
        // code, and type "2" selects placement records.
        ShadowActivity.IntentForResult request = shadowOf(topping).getNextStartedActivityForResult();
        assertEquals(106, request.requestCode);
        assertEquals("2", request.intent.getStringExtra("type"));

        // Building the records screen from the recorded intent stands for the launch Robolectric
        // skipped.
        ToppingRecordActivity records = Robolectric.buildActivity(ToppingRecordActivity.class, request.intent).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("置顶购买记录", text(records, R.id.tv_title));
        // Rows exist only after layout, so the row's name view can be found by id only from here
        // on.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("王者荣耀 微信区 V10", text(records, R.id.tv_status_name));
        // Clicking buy-again on the row finishes the screen with RESULT_OK and a result intent
        // carrying the listing and prop ids.
        records.findViewById(R.id.tv_next_pay).performClick();

        assertTrue(records.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(records).getResultCode());
        Intent result = shadowOf(records).getResultIntent();
        assertEquals(goodsId, result.getIntExtra("goodId", 0));
        // 201 is the props_id of the order placed above.
        assertEquals(201, result.getIntExtra("propId", 0));
        // receiveResult delivers the result to the top screen's onActivityResult with the original
        // request intent, as if the records screen had returned.
        shadowOf(topping).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("王者荣耀 微信区 V10", text(topping, R.id.np_select_account));
        // The listing is filled in, but the placement label stays empty even though propId 201
        // came back.
        assertEquals("", text(topping, R.id.tv_topping));
        assertEquals("2", backend.last("props/getPropsList").params.get("type"));
    }

    @Test
    public void noVolumeRecordsShowsTheEmptyView() throws Exception {
        seller("13960000022", 0);
        BuyernumsActivity buyernums = Robolectric.buildActivity(BuyernumsActivity.class, new Intent()).setup().get();
        buyernums.findViewById(R.id.tv_buy_record).performClick();
        ShadowActivity.IntentForResult request = shadowOf(buyernums).getNextStartedActivityForResult();
        // The volume screen uses request code 107, and its records request carries type "1", as
        // the last check shows.
        assertEquals(107, request.requestCode);

        ToppingRecordActivity records = Robolectric.buildActivity(ToppingRecordActivity.class, request.intent).setup().get();
        // With no records the screen shows a toast and rl_empty; waiting for the toast makes sure
        // the reply arrived before visibility is read.
        waitFor(() -> "暂时没有数据哦".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("交易量购买记录", text(records, R.id.tv_title));
        assertEquals(View.VISIBLE, records.findViewById(R.id.rl_empty).getVisibility());
        assertEquals("1", backend.last("props/getPropsList").params.get("type"));
    }
}
