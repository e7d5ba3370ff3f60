// Part of the API stand-in (see StubApi): the endpoints of the app's exercise screens.
package stubserver;

final class ExerciseEndpoints {

    private ExerciseEndpoints() {
    }

    static void register() {
    }
}
