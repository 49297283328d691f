/*
 * Robolectric tests of editing an existing listing across its two fragment pages against the
 * shared backend. open builds the edit intent and waits until page one shows the title, page two
 * shows the balance and the other-attribute request has gone out. page, text and type reach into
 * one page's views. The first test walks page one's refusals, adds a photo, checks page two's rent
 * refusal, and expects the saved listing to keep the new title, rent and images while staying off
 * the shelf. The second test opens without upper, confirms the "list it now" dialog and expects
 * the listing back on the shelf.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static com.eldetix.waterstationseller.issue.ListingSteps.addPhotos;
import static com.eldetix.waterstationseller.issue.ListingSteps.confirmDialog;
import static com.eldetix.waterstationseller.issue.ListingSteps.count;
import static com.eldetix.waterstationseller.issue.ListingSteps.listing;
import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ListingSteps;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueOneFragment;
import com.eldetix.waterstationseller.mine.ui.fragment.EditIssueTwoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.GoodsRoutes;
import backend.TestBackend;

/** Editing a listing through both pages, its checks, and the "list it now" follow-up. */
@RunWith(RobolectricTestRunner.class)
public class EditIssueActivityTest {
    /**
     * Shared by both tests and set once before the class.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    /** The intent of the "编辑" row action; the push-opened list leaves "upper" out. */
    private static EditIssueActivity open(int goodId, boolean withUpper) throws Exception {
        // type "1", goodId, gameId and gameName are always set; only upper depends on withUpper,
        // and when it is present it is false.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditIssueActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("goodId", goodId);
        if (withUpper) {
            intent.putExtra("upper", false);
        }
        intent.putExtra("gameId", 3901);
        intent.putExtra("gameName", "王者荣耀");
        EditIssueActivity activity = Robolectric.buildActivity(EditIssueActivity.class, intent).setup().get();
        // The stored title is read from the backend first, so the wait compares page one against
        // it.
        String title = listing(backend, goodId).get("title").getAsString();
        // All three conditions must hold: page one has loaded the listing, page two has loaded the
        // balance, and the attribute request has gone out; reading earlier would find empty
        // fields.
        waitFor(() -> title.equals(text(page(activity, EditIssueOneFragment.class), R.id.tv_title))
                && text(page(activity, EditIssueTwoFragment.class), R.id.tv_balance).startsWith("余额")
                && count(backend, "game/getOtherAttribute") > 0);
        return activity;
    }

    /**
     * Returns the view of the first attached fragment of the given class, or throws an
     * AssertionError naming the class when there is none.
     */
    private static View page(EditIssueActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * Casting to TextView also covers input fields, since EditText extends it.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    @Test
    public void editedListingKeepsItsNewTitleAndPhoto() throws Exception {
        TestBackend.signIn("13930000061");
        EditIssueActivity activity = open(39006, true);
        View one = page(activity, EditIssueOneFragment.class);
        View next = one.findViewById(R.id.tv_next);
        next.performClick();
        // The password confirmation must be filled before page one lets the user go on.
        assertEquals("请修改密码", ShadowToast.getTextOfLatestToast());
        type(one, R.id.tv_pwd_sure, "pass39006");
        type(one, R.id.tv_title, "");
        next.performClick();
        assertEquals("请填写完所有必填的信息", ShadowToast.getTextOfLatestToast());
        type(one, R.id.tv_title, "李白");
        next.performClick();
        // "李白" has two characters, below the six-character minimum.
        assertEquals("商品标题最少6个文字", ShadowToast.getTextOfLatestToast());
        type(one, R.id.tv_title, "QQ区李白 国服 已重新编辑");
        next.performClick();

        View two = page(activity, EditIssueTwoFragment.class);
        assertEquals("安卓", text(two, R.id.tv_system));
        RecyclerView grid = two.findViewById(R.id.gd_gridview);
        // The upload count is taken before adding, so adding one photo must raise it by exactly
        // one.
        int uploaded = GoodsRoutes.uploads(backend).files().size();
        // Taps the image view at grid position 3 to add one photo; afterwards the grid is expected
        // to hold five items and the saved listing four image URLs.
        addPhotos(activity, grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_image), 1);
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(uploaded + 1, GoodsRoutes.uploads(backend).files().size());
        type(two, R.id.et_rent, "");
        two.findViewById(R.id.tv_next2).performClick();
        assertEquals("请设置租金", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_rent, "8");

        two.findViewById(R.id.tv_next2).performClick();
        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("QQ区李白 国服 已重新编辑", shadowOf(activity).getResultIntent().getStringExtra("title"));
        assertEquals("QQ区李白 国服 已重新编辑", listing(backend, 39006).get("title").getAsString());
        assertEquals("8", listing(backend, 39006).get("rent").getAsString());
        String[] images = listing(backend, 39006).get("img_arry").getAsString().split(",");
        assertEquals(4, images.length);
        // The first saved image must lie under the upload domain.
        assertTrue(images[0].startsWith(GoodsRoutes.uploads(backend).domain()));
        // Opened with upper false, the saved listing keeps status 3, the status the details screen
        // shows as off the shelf.
        assertEquals(3, listing(backend, 39006).get("status").getAsInt());
    }

    @Test
    public void editedListingIsPutOnTheShelfWhenAsked() throws Exception {
        TestBackend.signIn("13930000071");
        // Without the upper extra, saving asks whether to list the account now.
        EditIssueActivity activity = open(39007, false);
        View one = page(activity, EditIssueOneFragment.class);
        type(one, R.id.tv_pwd_sure, "pass39007");
        one.findViewById(R.id.tv_next).performClick();
        // Page two's loaded values pass its checks unchanged here.
        page(activity, EditIssueTwoFragment.class).findViewById(R.id.tv_next2).performClick();
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()
                .startsWith("是否立即上架账号？"));
        confirmDialog();
        waitFor(activity::isFinishing);
        assertEquals("39007", backend.last("goods/edit").params.get("goods_id"));
        // Status 1 is the on-shelf status, the one the details screen shows as listed.
        assertEquals(1, listing(backend, 39007).get("status").getAsInt());
    }
}
