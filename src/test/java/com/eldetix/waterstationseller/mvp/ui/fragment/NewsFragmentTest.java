/*
 * Opens the message-centre tab of the home activity for the user who owns the seeded messages. It
 * checks paging, row taps and what a push does. Messages load ten per page, and more pages are
 * pulled through the SmartRefreshLayout until a third request ends and autoLoadMore refuses to
 * load again. Tapping a row starts the screen tied to its message type. A custom push delivered
 * while another tab shows makes the list be requested again from page 1, makes the tab's dot
 * visible and is later followed by a notification.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.eldetix.waterstationseller.mvp.ui.activity.RentingTestSupport.shows;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mine.ui.activity.SalerOrderActivity;
import com.eldetix.waterstationseller.mine.ui.activity.UpperAndLowerActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.HomeActivityActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.PublicNumberActivity;
import com.eldetix.waterstationseller.push.TagAliasOperatorHelper;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import backend.TestBackend;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushDelivery;

/** The message centre tab. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    /**
     * Counts every received request whose path matches. last() only shows the newest request, so a
     * reload with the same parameters is detected by the count growing.
     */
    private static int count(BackendStandIn backend, String path) {
        int n = 0;
        for (BackendStandIn.Received r : backend.received()) {
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** The message centre tab of the home screen. */
    private static View openNews(HomeActivityActivity home) {
        home.findViewById(R.id.ll_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is looked up by its class-name tag after the looper has idled, so the
        // switch has taken effect; its root view is returned.
        return home.getSupportFragmentManager().findFragmentByTag(NewsFragment.class.getName()).getView();
    }

    /**
     * Forces a measure and layout at 1080x1920 so the RecyclerView creates child rows; getChildAt
     * finds no row without it.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void messagesArePagedOpenTheirScreenAndReloadWhenAPushArrives() throws Exception {
        BackendStandIn backend = TestBackend.get();
        String token = TestBackend.signIn("13970000051"); // the seed messages' owner
        HomeActivityActivity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        View news = openNews(home);
        RecyclerView list = news.findViewById(R.id.refreshView);
        SmartRefreshLayout refresh = news.findViewById(R.id.refreshLayout);
        JsonArray seeded = backend.seed("message_list").getAsJsonArray();
        // The first page must hold exactly 10 messages, matching the page_size "10" sent with the
        // request.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        BackendStandIn.Received first = backend.last("message/getMessageList");
        assertEquals(token, first.params.get("token"));
        assertEquals("10", first.params.get("page_size"));

        // A true result means a load started. The second page must bring the list to the whole
        // seed, so the seed is expected to fit in two pages of ten.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == seeded.size());
        assertEquals("2", backend.last("message/getMessageList").params.get("page"));
        assertTrue(refresh.autoLoadMore());
        // The third page must be requested and loading must have finished. It adds no rows, after
        // which autoLoadMore returns false and the count stays at the seed size.
        waitFor(() -> "3".equals(backend.last("message/getMessageList").params.get("page")) && !refresh.isLoading());
        assertFalse(refresh.autoLoadMore());
        assertEquals(seeded.size(), list.getAdapter().getItemCount());

        layOut(list);
        View item = list.getChildAt(0);
        // The first row shows the first seeded message's title, so the list keeps the server's
        // order.
        assertEquals(seeded.get(0).getAsJsonObject().get("title").getAsString(),
                ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
        item.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SalerOrderActivity.class.getName(), opened.getComponent().getClassName());
        // The first message opens the seller's orders on status 1; the 0 default makes a missing
        // stutas extra fail.
        assertEquals(1, opened.getIntExtra("stutas", 0));

        news.findViewById(R.id.iv_publicimg).performClick();
        // The public-account image in the tab starts PublicNumberActivity.
        assertEquals(PublicNumberActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A push arriving while another tab shows reloads the list and marks the tab.
        home.findViewById(R.id.ll_home).performClick();
        // Takes the request count before the push, so the reload must show up as a strictly later
        // request.
        int asked = count(backend, "message/getMessageList");
        // The alias flag is reset and the alias set to the session token before the message is
        // delivered.
        TagAliasOperatorHelper.isAliasRegistered = false;
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), 1, token);
        CustomMessage message = new CustomMessage();
        message.title = "新订单";
        message.message = "您有新的订单";
        // The extra is JSON naming the message type new_order and the id 5.
        message.extra = "{\"msg_type\":\"new_order\",\"id\":5}";
        PushDelivery.sendMessage(RuntimeEnvironment.getApplication(), message);
        waitFor(() -> count(backend, "message/getMessageList") > asked);
        // The reload starts again from page "1", not from the page last loaded.
        assertEquals("1", backend.last("message/getMessageList").params.get("page"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_news_point).getVisibility());
        // Its notification follows 3 s later.
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void takenDownMessageOpensTheOwnersListingsOffTheShelf() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13970000051");
        HomeActivityActivity home = Robolectric.buildActivity(HomeActivityActivity.class).setup().get();
        RecyclerView list = openNews(home).findViewById(R.id.refreshView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        layOut(list);
        // Confirms the seed's fourth message, index 3, is of type goods_evacuate, so tapping child
        // 3 exercises that type. layOut ran first so that child exists.
        assertEquals("goods_evacuate", backend.seed("message_list").getAsJsonArray().get(3).getAsJsonObject()
                .get("msg_type").getAsString());
        list.getChildAt(3).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(UpperAndLowerActivity.class.getName(), opened.getComponent().getClassName());

        // The shelf screen is built from the started intent. Its whole window is searched, since
        // the listing may sit in any page inside it.
        UpperAndLowerActivity shelf = Robolectric.buildActivity(UpperAndLowerActivity.class, opened).setup().get();
        View pages = shelf.getWindow().getDecorView();
        waitFor(() -> shows(pages, "和平精英 皇冠号"));
    }
}
