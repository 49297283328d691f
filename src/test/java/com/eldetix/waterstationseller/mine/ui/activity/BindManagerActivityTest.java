/*
 * Binds QQ to a signed-in account and unbinds it again. The ShareSDK client is set to return a
 * fixed openid and nickname, and the bind needs the SMS code the backend sent to the account's
 * phone. Reopening the screen reads the binding back, and a tap then asks whether to unbind.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

@RunWith(RobolectricTestRunner.class)
public class BindManagerActivityTest {

    /**
     * Clears the client set in the test so that it does not carry over into later tests.
     */
    @After
    public void tearDown() {
        ShareSDK.reset();
    }

    @Test
    public void qqIsBoundWithSmsCodeThenUnbound() throws Exception {
        BackendStandIn backend = signedIn("13980001101");
        ShareSDK.setClient(QQ.NAME, "qq-openid-13980001101", "小Q同学", backend.url() + "img/q.png");
        BindManagerActivity activity = open(BindManagerActivity.class);
        // Waits for the bind status answer, so the QQ row shows its current state before it is
        // tapped.
        waitForAnswer(backend, "member/bindStatus");

        click(activity, R.id.rl_qq);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals("13980001101", ((TextView) code.findViewById(R.id.tv_current_phone)).getText().toString());
        code.findViewById(R.id.tv_confirm).performClick();
        // An empty code is refused with a toast before any request, so no bind call reaches the
        // backend.
        assertEquals("验证码不能为空！", toast());
        assertFalse(sent(backend, "member/bindQQ"));
        code.findViewById(R.id.tv_get_code).performClick();
        // codeSentTo reads the code the backend recorded for this phone, and the test types it in
        // as a user would.
        waitFor(() -> backend.codeSentTo("13980001101") != null);
        ((TextView) code.findViewById(R.id.et_get_code)).setText(backend.codeSentTo("13980001101"));
        code.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("小Q同学", text(activity, R.id.tv_qq_bind));
        assertEquals("qq-openid-13980001101", backend.last("member/bindQQ").params.get("openid_qq"));

        // Opened again, the binding reads back; a tap now asks to unbind.
        BindManagerActivity again = open(BindManagerActivity.class);
        waitFor(() -> "小Q同学".equals(text(again, R.id.tv_qq_bind)));
        click(again, R.id.rl_qq);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定去解绑QQ吗?", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "未绑定".equals(text(again, R.id.tv_qq_bind)));
        // The unbind request for QQ carries type "2".
        assertEquals("2", backend.last("member/releaseWXandQQ").params.get("type"));
    }
}
