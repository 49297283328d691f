// Part of the backend stand-in (see BackendStandIn).
package backend;

final class MemberRoutes {
    private MemberRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
