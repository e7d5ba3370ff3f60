/*
 * Operations the lesson-time screen calls to list times for a date and to book one.
 */
package app.lessontime.presenter;

public interface LessonTimePresenter {
    void loadLessonTimes(String lessonDate);

    void setLessonDate(String lessonDate, String selectedTime, int teacherId);
}
