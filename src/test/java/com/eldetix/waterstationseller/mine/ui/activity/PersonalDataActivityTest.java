/*
 * Drives the profile edit screen end to end against the test backend. It signs in, grants the
 * photo permissions, opens the screen and waits until the member info answer has reached it. It
 * then edits the nickname, sex and introduction, picks an album photo that is uploaded, and saves.
 * The sent params, the avatar bytes behind the returned URL and a freshly opened screen are all
 * checked. A last save that leaves the sex untouched must still send "2".
 */
package com.eldetix.waterstationseller.mine.ui.activity;

import static backend.TestBackend.waitFor;

import static com.eldetix.waterstationseller.mine.ui.activity.SettingsScreens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.eldetix.waterstationseller.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;
import common.WEApplication;

@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // Fetches the shared backend once for the class, before any test sends requests to it.
        TestBackend.get();
    }

    @Test
    public void profileAndAvatarAreSaved() throws Exception {
        BackendStandIn backend = signedIn("13980001201");
        WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
        // Both permissions are granted before the screen opens, so the photo step below runs with
        // them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalDataActivity activity = open(PersonalDataActivity.class);
        // The loaded profile must be on screen before editing starts, or the later typing could be
        // overwritten by the answer.
        waitForAnswer(backend, "member/info");

        // The first click on the editor button switches to edit mode, which the label change
        // confirms; a later click on the same button saves.
        click(activity, R.id.tv_editor);
        assertEquals("完成", text(activity, R.id.tv_editor));
        type(activity, R.id.et_nickname, "周末租号王");
        click(activity, R.id.femle);
        EditText introduction = activity.findViewById(R.id.et_introduce);
        // Replacing the 50 NUL chars of a new char array gives exactly 50 copies of one character.
        // Appending one more with the cursor at the end must raise the limit toast and be
        // rejected, so the length stays 50.
        introduction.setText(new String(new char[50]).replace('\0', '在'));
        introduction.setSelection(50);
        introduction.getText().append("线");
        assertEquals("你输入的字数已经超过了限制", toast());
        assertEquals(50, introduction.getText().length());
        introduction.setText("周末在线，秒回消息");

        // A photo from the album, uploaded to the stand-in's image store.
        click(activity, R.id.iv_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.id_btn_select).performClick();
        Intent album = shadowOf(activity).getNextStartedActivity();
        File photo = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes off the main thread, so the test polls the activity's qiNiuUrl field
        // until it holds an http URL.
        waitFor(() -> ReflectionHelpers.<String>getField(activity, "qiNiuUrl").startsWith("http://"));
        String avatar = ReflectionHelpers.getField(activity, "qiNiuUrl");

        click(activity, R.id.tv_editor);
        waitFor(() -> "保存成功".equals(toast()));
        // RESULT_OK is set on the activity once the save succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<String, String> sent = backend.last("member/updateMemberInfo").params;
        // The female option picked above is sent as sex "2", and the uploaded URL as img_url.
        assertEquals("2", sent.get("sex"));
        assertEquals(avatar, sent.get("img_url"));
        // Opening the URL proves the image bytes really reached the store and can be served back.
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }

        PersonalDataActivity again = open(PersonalDataActivity.class);
        waitFor(() -> "周末租号王".equals(text(again, R.id.et_nickname)));
        assertEquals("女", text(again, R.id.et_sex));
        assertEquals("周末在线，秒回消息", text(again, R.id.et_introduce));

        // Saved again without touching the sex, the profile keeps 女.
        ShadowToast.reset();
        // Two clicks: the first enters edit mode, the second saves without any change.
        click(again, R.id.tv_editor);
        click(again, R.id.tv_editor);
        waitFor(() -> "保存成功".equals(toast()));
        assertEquals("2", backend.last("member/updateMemberInfo").params.get("sex"));
    }
}
