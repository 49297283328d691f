/*
 * Creates two favourite listings through the app's own collection API, then checks how the
 * favourites screen opens, refuses and deletes them. signedIn, open, row, click, text and toast
 * come from SettingsScreens by static import. The backend keeps an account's favourites as a list
 * of ids under home.collections in the account's extra map. The test holds that list, so after the
 * delete request it can see it emptied.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.GameDetailsActivity;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ZukeCollectionActivityTest {

    @Test
    public void favouritesOpenDetailsAndAreDeleted() throws Exception {
        BackendStandIn backend = signedIn("13980000201");
        // Listing 1398201 gets status 1 and 1398202 status 3; the one with status 3 is refused
        // below as off-shelf.
        int[] status = {1, 3};
        RrsEncryptApi api = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        for (int i = 0; i < 2; i++) {
            JsonObject goods = new JsonObject();
            goods.addProperty("id", 1398201 + i);
            goods.addProperty("title", "账号" + i);
            goods.addProperty("status", status[i]);
            // The listing is put straight into the backend's goods map under its id so the
            // collection call can find it.
            backend.goods.put(1398201 + i, goods);
            // Marked as a favourite on the listing details screen.
            Map<String, String> params = new HashMap<>();
            params.put("token", UrlConstant.BASE_TOKEN);
            params.put("id", String.valueOf(1398201 + i));
            // Each call marks one listing as a favourite through the same client and common
            // parameters the app uses; blockingFirst waits for the reply.
            api.changeGoodsCollection(CommonUtils.addCommonParams(params), params).blockingFirst();
        }
        // The cast is unchecked because the extra map's value type isn't List<Integer>.
        @SuppressWarnings("unchecked")
        List<Integer> favourites = (List<Integer>) backend.accountByPhone("13980000201").extra.get("home.collections");

        ZukeCollectionActivity activity = open(ZukeCollectionActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Two rows, one for each listing.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Newest first: the off-shelf one is refused, the one for rent opens its details.
        row(list, 0).findViewById(R.id.root_view).performClick();
        assertEquals("此商品已下架！", toast());
        // Row 1 is 1398201, added first; status 1 lets it open its details.
        row(list, 1).findViewById(R.id.root_view).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id is passed as a string extra named goodId.
        assertEquals("1398201", details.getStringExtra("goodId"));

        click(activity, R.id.btn_editor);
        // In edit mode, select-all counts both rows.
        click(activity, R.id.select_all);
        assertEquals("2", text(activity, R.id.tv_select_num));
        click(activity, R.id.btn_delete);
        // Delete asks in a dialog; btn_sure sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        waitFor(() -> activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // Both ids go in one comma-separated cids parameter.
        assertEquals("1398201,1398202", backend.last("member/cancelCollection").params.get("cids"));
        // The same list object read above is now empty, so the backend removed both favourites.
        assertTrue(favourites.isEmpty());
    }
}
