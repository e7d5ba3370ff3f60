// Part of the API stand-in (see StubApi): the endpoints of the app's onboarding screens.
package stubserver;

final class OnboardingEndpoints {

    private OnboardingEndpoints() {
    }

    static void register() {
    }
}
