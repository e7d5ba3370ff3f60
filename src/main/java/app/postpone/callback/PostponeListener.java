/*
 * Callback for both postpone requests: one method per successful reply, with failures and messages
 * going through the inherited view callback methods.
 */
package app.postpone.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeResponseModel;

import app.base.view.BaseViewCallback;

public interface PostponeListener extends BaseViewCallback {

    void onPostponeOpened(PostponeResponseModel model);
    void onLessonPostponed(LessonPostponeResponseModel model);
}
