/*
 * Three ways to request a daily speaking lesson: by date, by the view's selection or by id.
 */
package app.presenter.speaking;

public interface DailySpeakingPresenter {
    void loadLesson(String date);

    void loadTodayLesson();

    void loadLessonById(String lessonDate, int speakingId);
}
