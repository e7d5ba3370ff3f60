/*
 * Receives a loaded lesson-times response, along with the inherited failure and message callbacks.
 */
package app.lessontime.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeResponseModel;

import app.base.view.BaseViewCallback;

public interface LessonTimeListener extends BaseViewCallback {
    void onLessonTimesLoaded(LessonTimeResponseModel response);
}
