package com.eldetix.waterstationseller.mvp.ui.activity;

import static backend.TestBackend.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.EquipmentUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import backend.TestBackend;

import static org.robolectric.Shadows.shadowOf;

/** Steps the sign-in screens' tests share: permissions, typing, waiting for the backend's answer. */
final class SignInSteps {
    private SignInSteps() {
    }

    static void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
    }

    /** This device's id, as the app sends it (uniq_id). */
    static String thisDevice() {
        return new EquipmentUtils().getUtdid(RuntimeEnvironment.getApplication());
    }

    /** Registers the phone (password "abc123") from the given device, through the app's API, without signing the app in. */
    static void register(String phone, String device) throws IOException {
        RrsEncryptApi api = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("type", "1");
        api.getPhone(CommonUtils.addCommonParams(params), params).blockingFirst();
        params.put("code", TestBackend.get().codeSentTo(phone));
        params.put("password", "abc123");
        params.put("repassword", "abc123");
        params.put("uniq_id", device);
        api.getRegister(CommonUtils.addCommonParams(params), params).blockingFirst();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view the user can see. */
    static void click(Activity activity, int id) {
        if (!activity.findViewById(id).isShown()) {
            throw new AssertionError("not on screen: " + activity.getResources().getResourceEntryName(id));
        }
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started, waiting for it (null if none within 5 s). */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        try {
            waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            return null;
        }
        return next[0];
    }
}
