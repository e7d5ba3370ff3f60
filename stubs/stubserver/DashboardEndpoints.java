// Part of the API stand-in (see StubApi): the endpoints of the app's dashboard screens.
package stubserver;

final class DashboardEndpoints {

    private DashboardEndpoints() {
    }

    static void register() {
    }
}
