/*
 * Links the exercises screen to ExercisesModelImpl. It shows the loading dialog, sends the stored
 * user's token and acts as the callback itself, turning each result into view updates. Each result
 * path hides the loading dialog.
 */
package app.exercises.presenter;

import app.exercises.model.ExercisesCallback;
import app.exercises.model.ExercisesModelImpl;
import app.exercises.view.ExercisesView;
import app.session.UserModel;
import app.session.UserPreferences;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.ExercisesSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.exercisesmain.MainMenuList;

import java.util.List;

public class ExercisesPresenterImpl implements ExercisesPresenter, ExercisesCallback {

    private ExercisesView view;

    private UserModel dataManager;

    public ExercisesPresenterImpl(ExercisesView view){

        this.view = view;
        // The user is read once here; loadExercises takes its token from this object.
        this.dataManager = UserPreferences.getInstance().getUser();
    }

    @Override
    public void onRequestFailed() {

        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void loadExercises() {

        view.showLoading();

        ExercisesSendModel exercisesSendModel = new ExercisesSendModel();
        exercisesSendModel.setToken(dataManager.getToken());

        ExercisesModelImpl.getInstance().sendExercises(exercisesSendModel, this);
    }

    @Override
    public void onMenuListLoaded(List<MainMenuList> menuList) {

        // Only entries whose type matches "listening", ignoring case, update the view. With types
        // "Reading" then "LISTENING", the second entry sets the title and description; if several
        // match, the last one wins.
        for (int i = 0 ; i < menuList.size(); i++){

            if(menuList.get(i).getType().equalsIgnoreCase("listening")){

                view.setListeningTitle(menuList.get(i).getTitle());
                view.setListeningDescription(menuList.get(i).getDescription());
            }
        }
        view.hideLoading();
    }

    @Override
    public void showMessage(String message, boolean isSuccess, Class navigateClass) {

        view.hideLoading();
        view.showInfoDialog(message, isSuccess, navigateClass);
    }
}
