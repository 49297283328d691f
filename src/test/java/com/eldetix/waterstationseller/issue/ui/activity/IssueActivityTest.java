/*
 * Walks IssueActivity's two-page publishing wizard against the shared test backend. Page one is
 * filled through IssueOnePageFragment's fields, tv_next brings in IssueTwoPageFragment, and page
 * two gets photos, counts, picker choices and rent; tv_next2 plus the confirm dialog then sends
 * goods/add. Fragments are found by class among the activity's fragments, not by tag or id. Each
 * test first signs in its own phone number, so listings and accounts stay apart. Because answers
 * arrive on another thread and reach the UI only when the main looper is idled, the tests wait on
 * request counts or screen text.
 */
package com.eldetix.waterstationseller.issue.ui.activity;

import static com.eldetix.waterstationseller.issue.ListingSteps.addPhotos;
import static com.eldetix.waterstationseller.issue.ListingSteps.confirmDialog;
import static com.eldetix.waterstationseller.issue.ListingSteps.count;
import static com.eldetix.waterstationseller.issue.ListingSteps.pickFirst;
import static backend.TestBackend.waitFor;
import static com.eldetix.waterstationseller.issue.ListingSteps.waitForRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueOnePageFragment;
import com.eldetix.waterstationseller.issue.ui.fragment.IssueTwoPageFragment;
import com.eldetix.waterstationseller.mine.ui.activity.SearchUpperAndLowerActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingPhoneActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.GoodsRoutes;
import backend.TestBackend;

import com.eldetix.waterstationseller.issue.ListingSteps;

/** Publishing a listing through both pages, its checks, and a listing without a bound phone. */
@RunWith(RobolectricTestRunner.class)
public class IssueActivityTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.get();
    }

    /**
     * The wizard reads status, game_id and game_name from the intent. open returns only once
     * tv_server shows text, that is, once page one's server data has been shown.
     */
    private static IssueActivity open() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IssueActivity.class);
        intent.putExtra("status", 1);
        intent.putExtra("game_id", "3901");
        intent.putExtra("game_name", "王者荣耀");
        IssueActivity activity = Robolectric.buildActivity(IssueActivity.class, intent).setup().get();
        View one = page(activity, IssueOnePageFragment.class);
        waitFor(() -> ((TextView) one.findViewById(R.id.tv_server)).getText().length() > 0);
        return activity;
    }

    /**
     * Fails with the fragment's class name when no such fragment is attached, instead of failing
     * later on a null view.
     */
    private static View page(IssueActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    /**
     * Returns the first attached fragment of the class; the pages are told apart by type alone.
     */
    private static Fragment fragment(IssueActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    /**
     * setText goes through the field's TextWatchers just as typing would, which the rent test
     * relies on.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * The values pass page one's checks: account and password are both longer than six characters
     * and the two passwords match. The title comes from the caller, since each test uses its own.
     */
    private static void fillPageOne(View one, String title) {
        type(one, R.id.tv_title, title);
        type(one, R.id.tv_explain, "全英雄全皮肤，禁止挂机");
        type(one, R.id.tv_nickname, "长安少年");
        type(one, R.id.tv_account, "qq3930001");
        type(one, R.id.tv_pwd, "secret39");
        type(one, R.id.tv_pwd_sure, "secret39");
    }

    /** Page 2 after page 1: photos, counts, VIP, system, start times and rent with the calculator. */
    private static View fillPageTwo(IssueActivity activity) throws Exception {
        // Page two exists only after next is pressed on a valid page one, so it is looked up
        // afterwards.
        page(activity, IssueOnePageFragment.class).findViewById(R.id.tv_next).performClick();
        Fragment two = fragment(activity, IssueTwoPageFragment.class);
        View root = two.getView();
        // Page two counts as ready once the balance line starts with 余额 and both the
        // other-attribute and field-config requests have been answered at least once. The idle()
        // that follows delivers whatever those answers posted to the main thread.
        waitFor(() -> ((TextView) root.findViewById(R.id.tv_balance)).getText().toString().startsWith("余额")
                && count(backend, "game/getOtherAttribute") > 0 && count(backend, "game/getGameFieldConfig") > 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = root.findViewById(R.id.gd_gridview);
        // On an empty grid the cell at position 0 is the add cell; three photos go in through it.
        addPhotos(activity, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image), 3);
        type(root, R.id.et_hero_nums, "100");
        type(root, R.id.et_skin_nums, "50");
        root.findViewById(R.id.tv_vip).performClick();
        // Each picker is a DialogFragment shown under its tag in the page's fragment manager, and
        // the first entry is chosen for VIP, system and start time alike.
        pickFirst(two.getFragmentManager(), "select_vip");
        root.findViewById(R.id.tv_system).performClick();
        pickFirst(two.getFragmentManager(), "select_system");
        root.findViewById(R.id.et_start_times).performClick();
        pickFirst(two.getFragmentManager(), "select_start_time");
        type(root, R.id.et_rent, "10");
        // The first test checks the values the calculator leaves in et_five_money and
        // et_week_money.
        root.findViewById(R.id.tv_calculator).performClick();
        return root;
    }

    /**
     * Counting before the click makes waitForRequest wait for this publish's request rather than
     * any earlier one. confirmDialog taps tv_confirm on the latest dialog, which must be on screen
     * after tv_next2.
     */
    private static void publish(View two) throws Exception {
        int before = count(backend, "goods/add");
        two.findViewById(R.id.tv_next2).performClick();
        confirmDialog();
        waitForRequest(backend, "goods/add", before);
    }

    @Test
    public void publishedListingUploadsItsPhotosAndShowsInMyListings() throws Exception {
        TestBackend.signIn("13930000001");
        IssueActivity activity = open();
        fillPageOne(page(activity, IssueOnePageFragment.class), "国服貂蝉 全皮肤 荣耀王者");
        View two = fillPageTwo(activity);
        assertEquals("45.00", ((TextView) two.findViewById(R.id.et_five_money)).getText().toString());
        assertEquals("1009", ((TextView) two.findViewById(R.id.et_week_money)).getText().toString());
        publish(two);
        waitFor(activity::isFinishing);

        // The last goods/add request the backend recorded holds the fields as the app sent them.
        BackendStandIn.Received add = backend.last("goods/add");
        assertEquals("390101", add.params.get("region_id"));
        assertEquals("39010101", add.params.get("server_id"));
        assertEquals("21", add.params.get("vip"));
        assertEquals("1", add.params.get("system"));
        assertEquals("80.00", add.params.get("ten_money"));
        // img_arry joins the uploaded image URLs with commas. Cutting the upload domain plus one
        // more character (the separator) from each URL must leave a key of the upload store, so
        // each of the three photos was really uploaded.
        String[] images = add.params.get("img_arry").split(",");
        assertEquals(3, images.length);
        GoodsRoutes.Uploads uploads = GoodsRoutes.uploads(backend);
        for (String image : images) {
            assertTrue(uploads.files().containsKey(image.substring(uploads.domain().length() + 1)));
        }
        // getNextStartedActivity also consumes the intent, so this check can only be made once.
        assertEquals(IssueThreeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The listing waits for review among the seller's listings.
        Intent mine = new Intent(activity, SearchUpperAndLowerActivity.class).putExtra("stutas", 0);
        // stutas 0 opens the seller's listing search; the new listing's title must show up there
        // once the list has loaded.
        SearchUpperAndLowerActivity list = Robolectric.buildActivity(SearchUpperAndLowerActivity.class, mine).setup().get();
        waitFor(() -> hasText(list.getWindow().getDecorView(), "国服貂蝉 全皮肤 荣耀王者"));
    }

    /**
     * Depth-first search of the view and all its descendants for a TextView whose text contains
     * the string. It keeps walking after a match, which costs only time.
     */
    private static boolean hasText(View view, String text) {
        boolean found = view instanceof TextView && ((TextView) view).getText().toString().contains(text);
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            found |= hasText(((android.view.ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }

    @Test
    public void accountWithoutPhoneIsSentToBindOne() throws Exception {
        TestBackend.signIn("13930000002");
        // Blanks the telephone only on the backend's account record after sign-in; the app keeps
        // the sign-in it saved.
        backend.accountByPhone("13930000002").telephone = "";
        IssueActivity activity = open();
        fillPageOne(page(activity, IssueOnePageFragment.class), "微信区韩信 国服第一");
        publish(fillPageTwo(activity));
        // Polls with peekNextStartedActivity, which leaves the intent in place, so that
        // getNextStartedActivity below can still read its logintype extra.
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && BindingPhoneActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("5", shadowOf(activity).getNextStartedActivity().getStringExtra("logintype"));
    }

    /** Types the text into the field, taps the button and returns the toast shown. */
    private static String toastAfter(View root, int field, String text, int button) {
        type(root, field, text);
        root.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void pageOneChecksEachField() throws Exception {
        TestBackend.signIn("13930000003");
        View one = page(open(), IssueOnePageFragment.class);
        // Each call fixes the field the previous toast was about and leaves the rest empty, so the
        // checks appear in the order page one runs them. The 3-character title passes the empty
        // check here and fails only the length check two lines below.
        assertEquals("请填写商品标题", toastAfter(one, R.id.tv_title, "", R.id.tv_next));
        assertEquals("请填写商品描述", toastAfter(one, R.id.tv_title, "短标题", R.id.tv_next));
        assertEquals("商品标题最少6个文字", toastAfter(one, R.id.tv_explain, "六个字以上的描述", R.id.tv_next));
        // new String(new char[501]) holds 501 NUL characters; replacing them gives a 501-character
        // title, one past the 500 the message names.
        assertEquals("商品标题最多500个文字", toastAfter(one, R.id.tv_title, new String(new char[501]).replace('\0', '标'), R.id.tv_next));
        // A valid title leaves the account empty, then the password, and then the confirmation,
        // which by then differs from secret39.
        assertEquals("游戏账号必须大于6位", toastAfter(one, R.id.tv_title, "六个字以上的标题", R.id.tv_next));
        assertEquals("密码必须大于6位", toastAfter(one, R.id.tv_account, "qq3930003", R.id.tv_next));
        assertEquals("2次输入的密码不一样，请重新输入", toastAfter(one, R.id.tv_pwd, "secret39", R.id.tv_next));
    }

    @Test
    public void pageOneAsksForARegionAndServerOfAGameNotPickedForTheSeller() throws Exception {
        TestBackend.signIn("13930000005");
        // With status 2 and game 3903, page one starts with no region chosen, so next asks for a
        // region before anything else.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), IssueActivity.class)
                .putExtra("status", 2).putExtra("game_id", "3903").putExtra("game_name", "英雄联盟");
        IssueActivity activity = Robolectric.buildActivity(IssueActivity.class, intent).setup().get();
        Fragment fragment = fragment(activity, IssueOnePageFragment.class);
        View one = fragment.getView();
        fillPageOne(one, "钻石段位 英雄齐全");
        assertEquals("请选择游戏大区", toastAfter(one, R.id.tv_nickname, "峡谷九三", R.id.tv_next));
        // The regions come with the page; the picker opens once they are in.
        waitFor(() -> {
            // Clicks again on every poll, because a click made before the regions arrive shows no
            // picker and waitFor only re-runs this lambda.
            one.findViewById(R.id.tv_region).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return fragment.getFragmentManager().findFragmentByTag("select_region") != null;
        });
        pickFirst(fragment.getFragmentManager(), "select_region");
        // With a region chosen, the server is the next thing checked.
        assertEquals("请选择服务器", toastAfter(one, R.id.tv_nickname, "峡谷九三", R.id.tv_next));
    }

    @Test
    public void pageTwoChecksPhotosPricesAndDeposit() throws Exception {
        TestBackend.signIn("13930000004");
        IssueActivity activity = open();
        fillPageOne(page(activity, IssueOnePageFragment.class), "六个字以上的标题");
        View two = fillPageTwo(activity);
        // This count must be unchanged at the end, which shows that none of the failed checks let
        // a publish through.
        int adds = count(backend, "goods/add");
        TextView rent = two.findViewById(R.id.et_rent);
        // The field's watcher toasts str_num_tip and cuts the text to two decimals, so 10.123
        // becomes 10.12.
        rent.setText("10.123");
        assertEquals(activity.getString(R.string.str_num_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("10.12", rent.getText().toString());
        // 20000 is above the limit and 0 counts as no rent, and each is refused with its own
        // toast.
        assertEquals("租金不能大于1万", toastAfter(two, R.id.et_rent, "20000", R.id.tv_next2));
        assertEquals("请设置租金", toastAfter(two, R.id.et_rent, "0", R.id.tv_next2));
        rent.setText("10");
        assertEquals("5小时套餐价必须大于0", toastAfter(two, R.id.et_five_money, "0", R.id.tv_next2));
        assertEquals("英雄数量必须大于等于0", toastAfter(two, R.id.et_hero_nums, "", R.id.tv_next2));
        type(two, R.id.et_hero_nums, "100");
        // Once cb_is_deposit is ticked, the deposit field is checked, first for empty and then for
        // zero.
        two.findViewById(R.id.cb_is_deposit).performClick();
        assertEquals("请填写押金", toastAfter(two, R.id.et_deposit, "", R.id.tv_next2));
        assertEquals("押金必须大于0", toastAfter(two, R.id.et_deposit, "0", R.id.tv_next2));

        // More than ten photos in all are refused; the grid keeps three.
        RecyclerView grid = two.findViewById(R.id.gd_gridview);
        // After three photos, the add cell is at position 3. Three plus eight is eleven, over ten,
        // so the whole batch is refused and the grid keeps four items: three photos plus the add
        // cell.
        addPhotos(activity, grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_image), 8);
        assertEquals("最多上传10张图片！", ShadowToast.getTextOfLatestToast());
        assertEquals(4, grid.getAdapter().getItemCount());
        assertEquals(adds, count(backend, "goods/add"));
    }
}
