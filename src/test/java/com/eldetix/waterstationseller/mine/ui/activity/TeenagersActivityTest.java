/*
 * Drives the three teenager-mode screens through Robolectric against the backend from TestBackend,
 * and each test signs in with its own phone number. Each test builds its screen with an empty
 * intent, fills views and clicks the submit view. It then checks toasts, the next started
 * activity, the parameters the backend last received for a named endpoint, and shared preferences.
 * Replies arrive asynchronously, so waitFor polls a condition before any assertion that depends on
 * one.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

/** The three teenagers mode screens, which nothing in the app opens: each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class TeenagersActivityTest {

    @Test
    public void switchScreenShowsTheLimitsAndItsButtonOpensThePasswordScreen() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13990000001");
        TeenagersSwitchActivity activity = Robolectric.buildActivity(TeenagersSwitchActivity.class, new Intent()).setup().get();
        TextView rentTime = activity.findViewById(R.id.tv_teenagers_rent_time);

        // The limits come from a backend reply, so the text view starts empty; waiting for
        // non-empty text keeps the comparison from reading the blank initial state.
        waitFor(() -> rentTime.getText().length() > 0);
        assertEquals("2小时", rentTime.getText().toString());
        assertEquals("开启青少年模式", ((TextView) activity.findViewById(R.id.tv_submit)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        // Robolectric only records the start request instead of launching the screen, so the test
        // reads the component of the next started intent.
        assertEquals(TeenagersSetPasswordActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // last gives the most recent request to an endpoint, or null when there was none, so
        // non-null proves the switch screen called member/getYouthModel.
        assertTrue(backend.last("member/getYouthModel") != null);
    }

    @Test
    public void passwordScreenTurnsTheModeOnAndNeedsFourCharacters() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13990000002");
        TeenagersSetPasswordActivity activity = Robolectric.buildActivity(TeenagersSetPasswordActivity.class, new Intent()).setup().get();
        EditText password = activity.findViewById(R.id.et_password);

        password.setText("12");
        activity.findViewById(R.id.tv_submit).performClick();
        // The toast is read straight after the click without waitFor, so the two-character
        // password is refused before any reply is needed.
        assertEquals("请先设置密码", ShadowToast.getTextOfLatestToast());

        password.setText("1234");
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen finishes only after the reply to the four-character request, so waiting on
        // isFinishing orders the toast, parameter and preference checks after it.
        waitFor(activity::isFinishing);
        assertEquals("青少年模式已开启", ShadowToast.getTextOfLatestToast());
        // zt "1" is the value sent to switch the mode on.
        assertEquals("1", backend.last("member/setYouthModel").params.get("zt"));
        // The screen also stores the flag in the VVregister preferences under VVteenagers; false
        // is the default read when the key is absent.
        assertEquals(true, SPUtils.get(RuntimeEnvironment.getApplication(), "VVregister", "VVteenagers", false));
    }

    @Test
    public void resetScreenChecksTheIdNumberAndTheStandInComparesItWithTheVerifiedOne() throws Exception {
        BackendStandIn backend = TestBackend.get();
        TestBackend.signIn("13990000003");
        TeenagersResetActivity activity = Robolectric.buildActivity(TeenagersResetActivity.class, new Intent()).setup().get();
        EditText name = activity.findViewById(R.id.et_name);
        EditText idCard = activity.findViewById(R.id.et_idcard);

        // With both fields empty, the name is rejected first, before the ID number is examined.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        // Seventeen characters, one short of the eighteen used next, so the ID check refuses it.
        idCard.setText("11010519491231002");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        idCard.setText("11010519491231002X");
        activity.findViewById(R.id.tv_submit).performClick();
        // The refusal toast comes from the backend's reply to the appeal, so the wait covers both
        // the request and the toast; the name and number don't match the account's verified
        // identity.
        waitFor(() -> backend.last("member/youthModelAppeal") != null
                && "姓名或身份证号与实名认证信息不一致".equals(ShadowToast.getTextOfLatestToast()));
        // The appeal carries the typed name as its name parameter.
        assertEquals("张三", backend.last("member/youthModelAppeal").params.get("name"));
    }
}
