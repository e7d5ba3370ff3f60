/*
 * Receives the result of setting a lesson date, along with the failure and message callbacks it
 * inherits.
 */
package app.lessontime.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.SetLessonDateResponseModel;

import app.base.view.BaseViewCallback;

public interface LessonDateListener extends BaseViewCallback {
    void onLessonDateSet(SetLessonDateResponseModel setLessonDateResponseModel);
}
