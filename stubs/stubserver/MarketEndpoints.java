// Part of the API stand-in (see StubApi): the endpoints of the app's market screens.
package stubserver;

final class MarketEndpoints {

    private MarketEndpoints() {
    }

    static void register() {
    }
}
