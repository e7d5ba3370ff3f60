/*
 * Presenter entry point that starts the teacher change status request.
 */
package app.teacherchanged.presenter;

public interface TeacherChangedPresenterContract {

    void requestChangeStatus();
}
