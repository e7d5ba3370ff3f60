/*
 * Receives the results of the teacher-time requests that TeacherTimeModelImpl makes. Each method
 * here gets the parsed body of one successful response. Transport failures and server-side error
 * messages arrive instead through onRequestFailed and showMessage, which come from
 * BaseViewCallback.
 */
package app.fragments.teachertime;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateResponseModel;

import app.base.view.BaseViewCallback;

public interface TeacherTimeCallback extends BaseViewCallback {
    void onChangeTimeLoaded(ChangeTimeTeacherResponseModel changeTimeTeacherResponseModel);
    void onFreeTimeListLoaded(GetTeacherFreeTimeListResponseModel getTeacherFreeTimeListResponseModel);
    void onLessonTimeControlled(LessonTimeControlResponseModel lessonTimeControlResponseModel);
    void onTeacherDateUpdated(UpdateTeacherDateResponseModel updateTeacherDateResponseModel);
}
