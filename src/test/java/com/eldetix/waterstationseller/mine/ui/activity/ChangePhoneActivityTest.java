/*
 * Robolectric test of changing the bound phone. It first checks the toasts for an empty and a
 * malformed new number. It then requests codes for both the old and the new number, types the
 * codes the backend recorded, and submits. The activity must finish with RESULT_OK, the new number
 * must be saved in shared preferences, and the backend account must move from the old number to
 * the new one.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    @Test
    public void boundPhoneIsChanged() throws Exception {
        BackendStandIn backend = signedIn("13980000501");
        ChangePhoneActivity activity = open(ChangePhoneActivity.class);
        click(activity, R.id.tv_get_code);
        assertEquals(activity.getString(R.string.prompt_null_phone), toast());
        type(activity, R.id.et_new_phone, "1398000");
        click(activity, R.id.tv_get_code);
        assertEquals(activity.getString(R.string.prompt_legal_phone), toast());

        // The old number's code is requested by its own button, so the wait below needs both codes
        // before typing them.
        click(activity, R.id.tv_old_code);
        type(activity, R.id.et_new_phone, "13980000502");
        click(activity, R.id.tv_get_code);
        waitFor(() -> backend.codeSentTo("13980000501") != null && backend.codeSentTo("13980000502") != null);
        type(activity, R.id.et_old_code, backend.codeSentTo("13980000501"));
        type(activity, R.id.et_get_code, backend.codeSentTo("13980000502"));
        click(activity, R.id.tv_input);

        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("13980000502", SPUtils.get(activity, "VVregister", "VVphone", ""));
        assertEquals("13980000502", backend.accountByPhone("13980000502").telephone);
        // null means no account is still bound to the old number.
        assertNull(backend.accountByPhone("13980000501"));
    }
}
