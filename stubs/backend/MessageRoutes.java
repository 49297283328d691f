// Part of the backend stand-in (see BackendStandIn).
package backend;

final class MessageRoutes {
    private MessageRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
