/*
 * Gets the teacher-change answer or an error message, besides BaseViewCallback's failure and
 * message hooks.
 */
package app.teacherchanged.data;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedResponseModel;

import app.base.view.BaseViewCallback;

public interface TeacherChangedCallback extends BaseViewCallback {
    void showTeacherChanged(TeacherChangedResponseModel model);
    void showError(String message);
}
