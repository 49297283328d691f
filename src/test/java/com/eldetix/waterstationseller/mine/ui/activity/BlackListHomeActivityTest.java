/*
 * Checks the owner's blacklist against entries placed in the account's "order.blacklist" extra.
 * One test shows a single tenant with its count and removes it. The other removes one of twelve
 * tenants and then loads more pages, checking that no tenant is skipped even though the server's
 * pages shift after the removal.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.confirm;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.findText;
import static com.eldetix.waterstationseller.mine.ui.activity.OrderTestSupport.signIn;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.bean.BlackListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.BlackListItemAdapter;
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

/** The owner's blacklist, its count, removing a tenant from it and its later pages. */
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
        // "1" is expected as the count shown next to the single row.
        waitFor(() -> findText(root, "租客522") != null && findText(root, "1") != null);
        // findViewById returns the first delete button in the hierarchy, the first row's.
        activity.findViewById(R.id.black_list_item_delet).performClick();
        // The removal request is sent only after the confirmation dialog with this message is
        // accepted.
        confirm("是否要移除此黑名单用户");
        waitFor(() -> findText(root, "租客522") == null);
        assertEquals("移除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("522", TestBackend.get().last("member/delBlackByMe").params.get("buyer_id"));
    }

    @Test
    public void afterARemovalTheNextPageMissesNoTenant() throws Exception {
        BackendStandIn.Account seller = signIn("13970000023");
        List<Object> blacklist = new ArrayList<>();
        // Buyers 530 to 541 make twelve entries, so ten fit on the first page.
        for (int buyer = 530; buyer < 542; buyer++) {
            blacklist.add(JsonParser.parseString("{\"buyer_id\":" + buyer + ",\"nickname\":\"租客" + buyer
                    + "\",\"img_url\":\"\",\"create_time\":1797300000}"));
        }
        synchronized (TestBackend.get()) {
            seller.extra.put("order.blacklist", blacklist);
        }

        BlackListHomeActivity activity = Robolectric.buildActivity(BlackListHomeActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.black_list_one_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // Removes the first row, 租客530, which leaves nine on screen.
        activity.findViewById(R.id.black_list_item_delet).performClick();
        confirm("是否要移除此黑名单用户");
        waitFor(() -> list.getAdapter().getItemCount() == 9);

        // scrolled to the bottom twice: 租客540 moved up onto page 1 on the server
        NestedScrollView scroll = activity.findViewById(R.id.black_list_home_nestedscrollview);
        // Passing scrollY equal to the content's height simulates reaching the bottom, which asks
        // for more rows.
        activity.slideListener.onScrollChange(scroll, 0, scroll.getChildAt(0).getHeight(), 0, 0);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        activity.slideListener.onScrollChange(scroll, 0, scroll.getChildAt(0).getHeight(), 0, 0);
        // After the removal, the server's first page covers 531 to 540; the first scroll adds only
        // 540 and the second adds 541, so the list ends at 11 rows with none missing or repeated.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        List<String> names = new ArrayList<>();
        for (BlackListBean.DataBean.ListBean row : ((BlackListItemAdapter) list.getAdapter()).getData()) {
            names.add(row.getNickname());
        }
        // Rows 531 to 539 fill indices 0 to 8, so 540 and 541 must follow at indices 9 and 10.
        assertEquals("租客531", names.get(0));
        assertEquals("租客540", names.get(9));
        assertEquals("租客541", names.get(10));
    }
}
