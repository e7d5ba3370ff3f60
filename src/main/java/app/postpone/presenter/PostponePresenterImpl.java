/*
 * Builds postpone requests from the screen's inputs and the stored user session, then hands each
 * one to PostponeModelImpl with this presenter as the listener. Replies come back through the
 * listener methods below, which push rights, dates, descriptions or messages into the view. Each
 * request method shows progress before sending, and each listener method hides it again.
 */
package app.postpone.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view.PostponeView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponelesson.LessonPostponeSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeSendModel;

import app.postpone.callback.PostponeListener;
import app.postpone.callback.PostponeModelImpl;
import app.session.UserPreferences;

/**
 * Sınıf Tehir İşlemleri Uygulama Sınıfı
 */
public class PostponePresenterImpl implements PostponePresenter, PostponeListener {

    /**
     * Every request starts with showProgress and every result path ends with hideProgress, so new
     * result paths need the same pairing.
     */
    private PostponeView view;

    public PostponePresenterImpl(PostponeView view) {
        this.view = view;
    }

    @Override
    public void postponeOpening(int speakingId, String token) {
        view.showProgress();

        PostponeSendModel sendModel = new PostponeSendModel();
        // The opening request uses the token passed in by the caller, whereas postponeLesson reads
        // its token from the stored user.
        sendModel.setToken(token);
        // 0 means the stored user's speaking id is used
        sendModel.setSpeakingId(speakingId == 0 ? UserPreferences.getInstance().getUser().getSpeakingId() : speakingId);

        // This presenter is passed as the listener, so the outcome arrives through the overridden
        // methods below rather than as a return value.
        PostponeModelImpl.getInstance().sendPostponeOpening(sendModel,this);
    }

    @Override
    public void postponeLesson(int lessonId, int postponeDate) {
        view.showProgress();

        LessonPostponeSendModel sendModel = new LessonPostponeSendModel();
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        // The lesson id travels in the request's speaking-id field, and postponeDate is sent
        // unchanged as the lesson date.
        sendModel.setSpeakingId(lessonId);
        sendModel.setLessonDate(postponeDate);

        PostponeModelImpl.getInstance().sendLessonPostpone(sendModel,this);
    }

    @Override
    public void onPostponeOpened(PostponeResponseModel responseModel) {
        view.showDescription(responseModel.getDescription());
        // The remaining rights are converted to text before display; for example, a count of 3 is
        // shown as "3".
        view.showRights(String.valueOf(responseModel.getPostponeRight()));
        view.showPostponeDates(responseModel.getPostponeDateList());
        view.hideProgress();
    }

    @Override
    public void onLessonPostponed(LessonPostponeResponseModel responseModel) {
        // Rights and dates are refreshed only when resultStatus is true. The server message is
        // passed to navigate in both cases, with mainPage false and no target class.
        if (responseModel.getResultStatus()) {
            view.showRights(String.valueOf(responseModel.getPostponeRight()));
            view.showPostponeDates(responseModel.getPostponeDateList());
        }
        view.navigate(responseModel.getMessage(),false,null);
        view.hideProgress();
    }

    /**
     * The progress is hidden before the connection error is shown.
     */
    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean mainPage, Class menu) {
        // Server messages close the progress first and then forward the mainPage flag and target
        // class to the view unchanged.
        view.hideProgress();
        view.navigate(message,mainPage,menu);
    }
}
