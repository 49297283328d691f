// Part of the backend stand-in (see BackendStandIn).
package backend;

final class SettingsRoutes {
    private SettingsRoutes() {
    }

    static void register(BackendStandIn backend) {
    }
}
