// Part of the API stand-in (see StubApi): the endpoints of the app's lesson screens.
package stubserver;

final class LessonEndpoints {

    private LessonEndpoints() {
    }

    static void register() {
    }
}
