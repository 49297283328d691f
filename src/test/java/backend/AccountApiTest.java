/*
 * Drives sign-up and login through the app's Retrofit RrsEncryptApi against the shared test
 * backend, which TestBackend.get starts once per JVM and points UrlConstant.BASE_URL at. setUp
 * must call it before building the API, so that getRetrofit reads the backend's URL. The one test
 * sends a code, reads it back from the backend, tries to register with a wrong code, registers
 * with the right one, and then logs in with the right and a wrong password. Each step depends on
 * the one before it.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Registering, logging in and a refused login, through the app's own Retrofit API. */
@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    /**
     * One number serves every step, so the code, the account and both logins all refer to the same
     * account.
     */
    private static final String PHONE = "13800000002";
    private BackendStandIn backend;
    private RrsEncryptApi api;

    @Before
    public void setUp() throws Exception {
        // TestBackend.get sets UrlConstant.BASE_URL on every call, so it has to come before the
        // Retrofit instance is created on the next line.
        backend = TestBackend.get();
        api = CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsEncryptApi.class);
    }

    /**
     * Takes the arguments two at a time as key and value: params("telephone", p, "type", "1")
     * gives those two entries plus uniq_id. An odd number of arguments throws
     * ArrayIndexOutOfBoundsException at pairs[i + 1].
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        // Every request carries the same device id, put after the pairs, so it replaces any
        // uniq_id passed in.
        map.put("uniq_id", "device-1");
        return map;
    }

    /**
     * Any path other than sendcode and reg, such as login, goes to getLogin. blockingFirst waits
     * on this thread for the first answer, so the caller can assert on it at once.
     */
    private BaseResultData call(String path, Map<String, String> map) {
        Map<String, String> common = CommonUtils.addCommonParams(map);
        switch (path) {
            case "sendcode":
                return api.getPhone(common, map).blockingFirst();
            case "reg":
                return api.getRegister(common, map).blockingFirst();
            default:
                return api.getLogin(common, map).blockingFirst();
        }
    }

    @Test
    public void registeredAccountLogsInAndWrongPasswordIsRefused() {
        assertEquals(UrlConstant.CODE_SUCCESS, call("sendcode", params("telephone", PHONE, "type", "1")).getCode());
        // The code is read from the backend's own record, since the send-code answer is only
        // checked for success.
        String code = backend.codeSentTo(PHONE);

        // The x prefix makes the code differ from the one sent, so this registration must be
        // refused before the real attempt.
        BaseResultData wrongCode = call("reg", params("telephone", PHONE, "code", "x" + code,
                "password", "abc123", "repassword", "abc123"));
        assertNotEquals(UrlConstant.CODE_SUCCESS, wrongCode.getCode());

        BaseResultData registered = call("reg", params("telephone", PHONE, "code", code,
                "password", "abc123", "repassword", "abc123"));
        assertEquals(UrlConstant.CODE_SUCCESS, registered.getCode());

        BaseResultData login = call("login", params("telephone", PHONE, "password", "abc123"));
        assertEquals(UrlConstant.CODE_SUCCESS, login.getCode());

        // abc124 differs from the registered password by one character, and the refusal must carry
        // CODE_ERROR and exactly this message.
        BaseResultData refused = call("login", params("telephone", PHONE, "password", "abc124"));
        assertEquals(UrlConstant.CODE_ERROR, refused.getCode());
        assertEquals("账号或密码错误", refused.getMsg());
    }
}
