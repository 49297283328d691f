package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.confirm;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.TestBackend;

/** The owner's blacklist, its count, and removing a tenant from it. */
@RunWith(RobolectricTestRunner.class)
public class BlackListHomeActivityTest {
    @Test
    public void blacklistedTenantShowsAndIsRemoved() throws Exception {
        BackendStandIn.Account seller = signIn("13970000022");
        List<Object> blacklist = new ArrayList<>();
        blacklist.add(JsonParser.parseString("{\"buyer_id\":522,\"nickname\":\"租客522\",\"img_url\":\"\",\"create_time\":1797300000}"));
        synchronized (TestBackend.get()) {
            seller.extra.put("order.blacklist", blacklist);
        }

        BlackListHomeActivity activity = Robolectric.buildActivity(BlackListHomeActivity.class, new Intent()).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "租客522") != null && findText(root, "1") != null);
        activity.findViewById(R.id.black_list_item_delet).performClick();
        confirm("是否要移除此黑名单用户");
        waitFor(() -> findText(root, "租客522") == null);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("522", TestBackend.get().last("member/delBlackByMe").params.get("buyer_id"));
    }
}
