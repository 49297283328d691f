/*
 * Robolectric tests of the feedback screen. One test sends text and expects the screen to close,
 * with the content recorded by the backend. The other checks that empty text is refused without
 * any request, and that typing past the limit is blocked with a toast.
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;

import android.widget.EditText;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackIsSentAndScreenCloses() throws Exception {
        BackendStandIn backend = signedIn("13980000101");
        FeedbackActivity activity = open(FeedbackActivity.class);
        type(activity, R.id.et_content, "希望能按小时筛选账号");
        click(activity, R.id.tv_input);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals("希望能按小时筛选账号", backend.last("member/addFeedback").params.get("content"));
    }

    @Test
    public void emptyAndOverlongTextAreRefused() throws Exception {
        BackendStandIn backend = signedIn("13980000102");
        FeedbackActivity activity = open(FeedbackActivity.class);
        click(activity, R.id.tv_input);
        assertEquals(activity.getString(R.string.str_feed_back_empty), toast());
        assertFalse(sent(backend, "member/addFeedback"));

        EditText content = activity.findViewById(R.id.et_content);
        // Builds 251 copies of one character from a zero-filled char array; the test expects all
        // 251 to be accepted.
        content.setText(new String(new char[251]).replace('\0', '字'));
        // Putting the cursor at the end makes the append below add after the existing text.
        content.setSelection(251);
        content.getText().append("多");
        assertEquals("你输入的字数已经超过了限制", toast());
        // The appended character was rejected, so the length stays at 251.
        assertEquals(251, content.getText().length());
    }
}
