/*
 * Tests the my-listings screen through its public fragment fields for all, on-shelf, off-shelf and
 * pending listings. Each test signs in a seeded account, opens the screen with a "stutas" extra
 * and polls until the pages' adapters hold the expected rows. The first test also searches by
 * keyword and checks the request params. The second puts an off-shelf listing back on the shelf
 * from its row. The third walks the change-password dialog through each validation toast, then
 * makes a valid change that also puts the listing back on the shelf.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.issue.ListingSteps.listing;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ListingSteps;
import com.eldetix.waterstationseller.mine.bean.SearchMyGoodsListBean;
import com.eldetix.waterstationseller.mine.ui.adapter.SearchUpperAndLowerAdapter;
import com.eldetix.waterstationseller.mine.ui.fragment.SearchUpperAndLowerFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;
import backend.TestBackend;

/** Browsing and searching my listings, putting one back on the shelf and changing its password from the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchUpperAndLowerActivityTest {
    /**
     * Shared backend, fetched once for the class, used to read the recorded requests and the
     * stored listings after the screen acts.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    /** Opened from MyFragment's owner page with the status of the tapped entry. */
    private static SearchUpperAndLowerActivity open(int stutas) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchUpperAndLowerActivity.class);
        intent.putExtra("stutas", stutas);
        return Robolectric.buildActivity(SearchUpperAndLowerActivity.class, intent).setup().get();
    }

    private static RecyclerView rows(SearchUpperAndLowerFragment page) {
        return page.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Reads titles from the adapter data only while the list is visible. A hidden list or another
     * adapter type yields an empty list, so a page that hides its list reads as having no rows.
     */
    private static List<String> titles(SearchUpperAndLowerFragment page) {
        List<String> titles = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = rows(page).getAdapter();
        if (adapter instanceof SearchUpperAndLowerAdapter && rows(page).getVisibility() == View.VISIBLE) {
            for (SearchMyGoodsListBean.DataBean.ListBean row : ((SearchUpperAndLowerAdapter) adapter).getDatas()) {
                titles.add(row.getTitle());
            }
        }
        return titles;
    }

    private static View row(SearchUpperAndLowerFragment page, int position) {
        return ListingSteps.item(rows(page), position);
    }

    @Test
    public void listsMyListingsByStatusAndSearchesThem() throws Exception {
        TestBackend.signIn("13930000021");
        SearchUpperAndLowerActivity activity = open(9);
        // The seeded account has two listings: the all page shows both, the on-shelf and off-shelf
        // pages one each, and the pending page shows its empty view.
        waitFor(() -> titles(activity.allFragment).size() == 2 && titles(activity.onShelfFragment).size() == 1
                && titles(activity.offShelfFragment).size() == 1);
        assertEquals("国服李白 全英雄 高胜率账号", titles(activity.onShelfFragment).get(0));
        assertEquals("微信区貂蝉专精 荣耀王者", titles(activity.offShelfFragment).get(0));
        assertEquals(View.VISIBLE, activity.pendingFragment.getView().findViewById(R.id.rl_empty).getVisibility());

        ((TextView) activity.findViewById(R.id.et_search)).setText("貂蝉");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(() -> titles(activity.allFragment).size() == 1);
        assertEquals("微信区貂蝉专精 荣耀王者", titles(activity.allFragment).get(0));
        assertEquals("貂蝉", backend.last("goods/searchGoods").params.get("keywords"));
        // The search sends the typed text as keywords and an empty status for the all page.
        assertEquals("", backend.last("goods/searchGoods").params.get("status"));
    }

    @Test
    public void offShelfListingIsPutBackOnTheShelf() throws Exception {
        TestBackend.signIn("13930000041");
        SearchUpperAndLowerActivity activity = open(3);
        waitFor(() -> titles(activity.offShelfFragment).size() == 1);
        // The put-back button sits inside the row. The wait needs both pages refreshed, with the
        // listing gone from off-shelf and present on-shelf.
        row(activity.offShelfFragment, 0).findViewById(R.id.ll_now_upper).performClick();
        waitFor(() -> titles(activity.onShelfFragment).size() == 1 && titles(activity.offShelfFragment).isEmpty());
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        // Listing 39004 is the one this account has off the shelf; status 1 in the store matches
        // the on-shelf page it moved to.
        assertEquals(1, listing(backend, 39004).get("status").getAsInt());
    }

    @Test
    public void passwordChangeIsCheckedThenPutsTheListingBackOnTheShelf() throws Exception {
        TestBackend.signIn("13930000081");
        SearchUpperAndLowerActivity activity = open(3);
        waitFor(() -> titles(activity.offShelfFragment).size() == 1);
        row(activity.offShelfFragment, 0).findViewById(R.id.ll_updete_passowrd).performClick();
        // Idling commits the dialog fragment, so findFragmentByTag can find it and its view
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("update_password");
        View view = dialog.getView();
        // The dialog opens showing the listing's current stored password.
        assertEquals("pass39008", ((TextView) view.findViewById(R.id.tv_password)).getText().toString());
        TextView first = view.findViewById(R.id.et_username);
        TextView second = view.findViewById(R.id.et_password);
        // The request count is taken before the invalid tries, so the check after the loop proves
        // none of them reached the backend.
        int sent = ListingSteps.count(backend, "goods/editGoodsPassword");
        // The arrays pair by index: empty, 5 characters, 31 characters, no confirmation, and a
        // mismatching confirmation (only i == 4 gets a second value). So accepted lengths run from
        // 6 to 30.
        String[] toasts = {"密码不能为空", "密码不能小于六位", "密码不能大于三十位", "请确认密码", "请确认两次密码一致"};
        String[] firsts = {"", "abc12", "a234567890123456789012345678901", "newpass39", "newpass39"};
        for (int i = 0; i < toasts.length; i++) {
            first.setText(firsts[i]);
            second.setText(i == 4 ? "newpass38" : "");
            view.findViewById(R.id.bn_upper).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals(sent, ListingSteps.count(backend, "goods/editGoodsPassword"));
        second.setText("newpass39");
        view.findViewById(R.id.bn_upper).performClick();
        waitFor(() -> titles(activity.offShelfFragment).isEmpty() && titles(activity.onShelfFragment).size() == 1);
        // The stored password and status 1 show that one valid submit both changed the password
        // and put the listing back on the shelf.
        assertEquals("newpass39", listing(backend, 39008).get("login_password").getAsString());
        assertEquals(1, listing(backend, 39008).get("status").getAsInt());
        assertEquals("newpass39", backend.last("goods/editGoodsPassword").params.get("confirm_password"));
    }
}
