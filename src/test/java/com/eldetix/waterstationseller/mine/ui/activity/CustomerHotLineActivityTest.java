/*
 * Robolectric test of the customer hotline screen. The chat SDK's server answer is set to a fixed
 * user, and the test waits for four article rows and the service hours. It then opens an article
 * in the web view with its title and URL, checks the maintenance toast of the phone line, and
 * expects the online chat button to start the chat activity.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.mvp.ui.activity.WebviewActivity;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.kf5.sdk.system.init.UserInfoAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CustomerHotLineActivityTest {

    @After
    public void tearDown() {
        // Clears the SDK's server hook so later tests do not get the fixed answer.
        UserInfoAPI.setServer(null);
    }

    @Test
    public void articlesServiceHoursAndChat() throws Exception {
        BackendStandIn backend = signedIn("13980001001");
        // The lambda ignores action and params and always answers with a successful user payload
        // whose token is kf-1.
        UserInfoAPI.setServer((action, params) -> "{\"error\":0,\"data\":{\"user\":{\"userToken\":\"kf-1\",\"id\":77}}}");
        CustomerHotLineActivity activity = open(CustomerHotLineActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The articles and the hours load separately, so the wait covers both.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && text(activity, R.id.tv_time).endsWith("09:00-23:00"));
        assertEquals("客服服务时间：09:00-23:00", text(activity, R.id.tv_time));

        row(list, 1).performClick();
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("如何申请退款？", article.getStringExtra("title"));
        // The URL is the backend base URL plus web/article/ and the article id, passed under the
        // laodUrl extra.
        assertEquals(backend.url() + "web/article/2202", article.getStringExtra("laodUrl"));

        click(activity, R.id.ll_tel_online);
        assertEquals("正在维护中！", toast());
        click(activity, R.id.ll_custom_online);
        // The chat activity starts only after the SDK call answers, so the test waits until an
        // intent is queued.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(KF5ChatActivity.class.getName(), started(activity));
    }
}
