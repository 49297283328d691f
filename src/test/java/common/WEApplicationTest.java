/*
 * Checks that the API obtained through the application's component and service manager reaches the
 * test backend. A send-code request for a phone with type 1 must succeed, arrive at login/sendcode
 * with the same telephone, and leave a code recorded for that phone.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.util.ArrayMap;

import com.eldetix.waterstationseller.api.RrsEncryptApi;
import com.eldetix.waterstationseller.bean.BaseResultData;
import com.eldetix.waterstationseller.global.UrlConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendStandIn;
import backend.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class WEApplicationTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        // Keeps the backend handle so the test can read the requests it received and the code it
        // recorded.
        backend = TestBackend.get();
    }

    @Test
    public void componentApiReachesBackend() {
        WEApplication app = (WEApplication) RuntimeEnvironment.getApplication();
        RrsEncryptApi api = app.getAppComponent().serviceManager().getRrsEncryptApi();
        Map<String, String> params = new ArrayMap<>();
        params.put("telephone", "13800000001");
        params.put("type", "1");

        // The same map is passed as both arguments, with no common parameters added; blockingFirst
        // waits for the single response.
        BaseResultData result = api.getPhone(params, params).blockingFirst();

        assertEquals(UrlConstant.CODE_SUCCESS, result.getCode());
        assertEquals("13800000001", backend.last("login/sendcode").params.get("telephone"));
        // codeSentTo must hold a code for the phone once the request has been handled.
        assertNotNull(backend.codeSentTo("13800000001"));
    }
}
