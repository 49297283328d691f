package backend;

import com.eldetix.waterstationseller.global.UrlConstant;

import java.io.IOException;

/**
 * The backend stand-in the tests run against: started once, and the app's setting pointed at it.
 */
public final class TestBackend {
    private static BackendStandIn backend;

    private TestBackend() {
    }

    public static synchronized BackendStandIn get() throws IOException {
        if (backend == null) {
            backend = BackendStandIn.start(0, "stubs/backend/seed");
            System.setProperty("waterstation.base.url", backend.url());
        }
        UrlConstant.BASE_URL = backend.url();
        return backend;
    }
}
