/*
 * Requests one month of a user's speaking-lesson archive.
 */
package app.speakingarchive.presenter;

public interface SpeakingArchivePresenter {
    void loadArchive(String date, String token,int speakingId);
}
