/*
 * Screen operations the presenter calls: listening texts, loading dialog, connection error, and
 * info dialog with optional navigation.
 */
package app.exercises.view;

public interface ExercisesView {

    void setListeningTitle(String content);
    void setListeningDescription(String content);
    void showConnectionError();
    void showLoading();
    void hideLoading();
    void showInfoDialog(String infoMessage, boolean isSuccess, Class navigateToClass);

}
