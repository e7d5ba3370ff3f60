/*
 * Declares the four requests the time-change screen can make; TimeChangePresenter implements each
 * by sending one model to TeacherTimeModelImpl.
 */
package app.teacher.timechange;

public interface TimeChangeRequests {
    void updateTeacherDate(int languageId, int teacherId, String lessonTime);
    void changeTeacherTime(int languageId, String token);
    void controlLessonTime(int languageId, String token, int teacherId, String lessonTime);
    void loadFreeTimes(int languageId, String beginTime, String endTime, int teacherId);

}
