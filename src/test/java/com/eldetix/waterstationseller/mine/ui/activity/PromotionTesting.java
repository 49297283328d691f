/*
 * Helpers shared by the promotion screen tests. The backend helpers sign a seller in and set its
 * balance, put listings straight into the backend's goods map, and read them back as copies. The
 * UI helpers find the window shown last through the shadow WindowManager and click a row of its
 * ListView, or read and confirm the latest dialog. Each click helper idles the main looper, so the
 * effects of the click are visible when it returns.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import backend.BackendStandIn;
import backend.TestBackend;

/** Listings of the tests' sellers, popups and dialogs of the promotion screens, and waiting. */
final class PromotionTesting {
    /**
     * The next listing id; each addListing call takes one under the backend's lock, so calls made
     * within a run get distinct ids.
     */
    private static int nextGoodsId = 1396001;

    private PromotionTesting() {
    }

    /** Signs the phone in and gives its account the balance. */
    static BackendStandIn.Account seller(String phone, double balance) throws Exception {
        TestBackend.signIn(phone);
        BackendStandIn.Account account = TestBackend.get().accountByPhone(phone);
        // Sets the balance on the account object returned by the backend lookup.
        account.balance = balance;
        return account;
    }

    /** A listing of the seller on the shelf, as the listing side stores it. */
    static int addListing(BackendStandIn.Account seller, String title, int rentTimes) throws Exception {
        BackendStandIn backend = TestBackend.get();
        // Holds the backend's monitor while taking the id and storing the listing, so both happen
        // as one step for other code that locks the same object.
        synchronized (backend) {
            int id = nextGoodsId++;
            JsonObject goods = new JsonObject();
            goods.addProperty("id", id);
            goods.addProperty("member_id", seller.id);
            goods.addProperty("title", title);
            goods.addProperty("rent", "&yen3.00");
            goods.addProperty("rent_times", String.valueOf(rentTimes));
            goods.addProperty("status", 1);
            backend.goods.put(id, goods);
            return id;
        }
    }

    static JsonObject listing(int id) throws Exception {
        BackendStandIn backend = TestBackend.get();
        synchronized (backend) {
            // Returns a deep copy, so the test cannot change the stored listing through it. If no
            // listing has that id, get returns null and the call throws NullPointerException.
            return backend.goods.get(id).deepCopy();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the row of the popup list shown last. */
    static void pickFromPopup(Activity activity, int position) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // The last view in the window manager's list is the window shown most recently. If it
        // holds no ListView, findList returns null and the next line throws.
        ListView list = findList(views.get(views.size() - 1));
        // The position serves as the child index, the position and the row id. getChildAt counts
        // only laid-out children, so this works for rows that are on screen.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A depth-first search that returns the first ListView met, the view itself included, or null
     * when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the dialog shown last (its tv_content; "" if it has none). */
    static String dialogText() {
        // Returns "" both when no dialog has been shown and when the latest dialog has no
        // tv_content view.
        TextView content = ShadowDialog.getLatestDialog() == null ? null
                : ShadowDialog.getLatestDialog().findViewById(com.jess.arms.R.id.tv_content);
        return content == null ? "" : content.getText().toString();
    }

    /** Clicks the confirm button of the dialog shown last. */
    static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(com.jess.arms.R.id.tv_confirm).performClick();
        // Idling runs the work the confirm handler posted, before the caller checks its results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
