/*
 * Declares the three missed-call requests a view can start: opening state, free times, new time.
 */
package app.missedcall.presenter2;

public interface MissedCallPresenter {

    void requestMissedCall(int speakingId, String token);
    void requestEmptyTimes(int speakingId);
    void requestSetNewTime(int teacherId, int speakingId, String lessonDate, String lessonTime);

}
