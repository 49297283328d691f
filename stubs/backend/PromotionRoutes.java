// Part of the backend stand-in (see BackendStandIn).
package backend;

final class PromotionRoutes {
    private PromotionRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
