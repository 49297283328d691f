// Part of the backend stand-in (see BackendStandIn).
package backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
