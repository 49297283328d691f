// Part of the backend stand-in (see BackendStandIn).
package backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
