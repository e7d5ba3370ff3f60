/*
 * Loads the listening exercise list for a view: it shows progress, sends the saved user's token to
 * the exercise model and, as that model's callback, turns each outcome into view updates. Every
 * outcome hides the progress indicator.
 */
package listening.exercise.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListeningExerciseSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;
import com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view.ListeningExerciseView;

import listening.exercise.model.ListeningExerciseCallback;
import listening.exercise.model.ListeningExerciseModelImpl;
import app.session.UserPreferences;

import java.util.List;

public class ListeningExercisePresenterImpl implements ListeningExercisePresenter, ListeningExerciseCallback {

    private ListeningExerciseView view;

    public ListeningExercisePresenterImpl(ListeningExerciseView view) {
        this.view = view;
    }

    @Override
    public void showMessage(String message, boolean goActivity, Class activity) {
        view.hideProgress();
        view.showMessage(message, goActivity, activity);
    }

    @Override
    public  void loadExercises() {
        view.showProgress();
        ListeningExerciseSendModel sendModel = new ListeningExerciseSendModel();
        // Reads the token from the saved user at call time, so a token stored after login is used.
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        ListeningExerciseModelImpl.getInstance().fetchExercises(sendModel, this);
    }

    @Override
    public void onListLoaded(List<ListenlyPublishList> publishList) {
        // The list is shown before progress is hidden, so the indicator stays until items are
        // displayed.
        view.showExercises(publishList);
        view.hideProgress();
    }

    @Override
    public void onRequestFailed() {
        view.hideProgress();
        // On request failure the connection error is shown after the progress is hidden.
        view.showConnectionError();
    }
}
