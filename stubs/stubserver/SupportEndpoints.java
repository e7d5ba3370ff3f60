// Part of the API stand-in (see StubApi): the endpoints of the app's support screens.
package stubserver;

final class SupportEndpoints {

    private SupportEndpoints() {
    }

    static void register() {
    }
}
