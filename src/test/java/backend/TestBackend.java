package backend;

import android.content.Context;
import android.os.Looper;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.aes.GsonSingleton;
import com.eldetix.waterstationseller.bean.RegisterBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;
import com.eldetix.waterstationseller.utils.EquipmentUtils;
import com.eldetix.waterstationseller.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in the tests run against: started once, and the app's setting pointed at it.
 */
public final class TestBackend {
    private static BackendStandIn backend;

    private TestBackend() {
    }

    /**
     * A test class whose app uploads calls this in @BeforeClass, so that the Application (made
     * before each test) reads the upload setting already pointed at the stand-in.
     */
    public static synchronized BackendStandIn get() throws IOException {
        if (backend == null) {
            backend = BackendStandIn.start(0, "stubs/backend/seed");
            System.setProperty("waterstation.base.url", backend.url());
            System.setProperty("waterstation.upload.host", GoodsRoutes.uploads(backend).host());
        }
        UrlConstant.BASE_URL = backend.url();
        return backend;
    }

    /**
     * Registers the phone with the stand-in through the app's API (password "abc123", this device)
     * and keeps the sign-in in the app as its login screen does. Returns the token.
     */
    public static String signIn(String telephone) throws IOException {
        BackendStandIn b = get();
        Context app = RuntimeEnvironment.getApplication();
        Object result;
        if (b.accountByPhone(telephone) != null) {
            // Registered by an earlier run of the same test: signed in again.
            result = BackendStandIn.ok(LoginRoutes.signIn(b, b.accountByPhone(telephone)));
        } else {
            RrsEncryptApi api = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
            Map<String, String> params = new HashMap<>();
            params.put("telephone", telephone);
            params.put("type", "1");
            api.getPhone(CommonUtils.addCommonParams(params), params).blockingFirst();
            params.put("code", b.codeSentTo(telephone));
            params.put("password", "abc123");
            params.put("repassword", "abc123");
            params.put("uniq_id", new EquipmentUtils().getUtdid(app));
            result = api.getRegister(CommonUtils.addCommonParams(params), params).blockingFirst();
        }
        RegisterBean bean = GsonSingleton.getInstance().fromJson(GsonSingleton.getInstance().toJson(result), RegisterBean.class);
        UrlConstant.BASE_TOKEN = bean.getData().getToken();
        SPUtils.put(app, "VVregister", "VVtoken", bean.getData().getToken());
        SPUtils.put(app, "VVregister", "VVuserid", bean.getData().getInfo().getId());
        SPUtils.put(app, "VVregister", "VVphone", bean.getData().getInfo().getTelephone());
        SPUtils.put(app, "VVregister", "VVnickname", bean.getData().getInfo().getNickname());
        return bean.getData().getToken();
    }

    /** Runs the main looper until the condition holds (answers arrive on another thread), up to 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
