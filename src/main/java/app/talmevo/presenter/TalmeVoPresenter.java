package app.talmevo.presenter;

/**
 * Starts fetching the exercise menu for the current user.
 */
public interface TalmeVoPresenter {

    void loadExercises();
}
