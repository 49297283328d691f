// Part of the backend stand-in (see BackendStandIn).
package backend;

final class GoodsRoutes {
    private GoodsRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
