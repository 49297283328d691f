/*
 * Signs in, opens PublicNumberActivity and waits until ios_audit/getWx has been requested with the
 * session token and the QR image is set. A tap only hints to long-press. A long press asks for
 * storage permission: a denial gives the permission toast, and once WRITE_EXTERNAL_STORAGE is
 * granted a long press saves the image.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.eldetix.waterstationseller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import backend.TestBackend;

/** The official-account QR page. */
@RunWith(RobolectricTestRunner.class)
public class PublicNumberActivityTest {

    @Test
    public void qrCodeShowsAndIsSavedOnLongPressOnlyWithStoragePermission() throws Exception {
        BackendStandIn backend = TestBackend.get();
        String token = TestBackend.signIn("13940000031");
        Application app = RuntimeEnvironment.getApplication();
        PublicNumberActivity screen = Robolectric.buildActivity(PublicNumberActivity.class).setup().get();
        ImageView qr = screen.findViewById(R.id.iv_publicimg);
        // The screen sets the image only after the getWx answer, so the test waits for both the
        // request and a drawable.
        waitFor(() -> backend.last("ios_audit/getWx") != null && qr.getDrawable() != null);
        assertEquals(token, backend.last("ios_audit/getWx").params.get("token"));

        qr.performClick();
        assertEquals("长按保存二维码", ShadowToast.getTextOfLatestToast());
        qr.performLongClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // The permission dialog is answered by calling onRequestPermissionsResult with the
        // recorded request code and permissions and a denial.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("权限被拒绝,请设置权限", ShadowToast.getTextOfLatestToast());

        // Granting the permission to the application beforehand makes the next long press reach
        // the save.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        qr.performLongClick();
        // Saving finishes asynchronously; the test waits for any save toast, then requires the
        // success one.
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("保存图片"));
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
    }
}
