/*
 * Declares the one call a view makes to load the listening exercise list.
 */
package listening.exercise.presenter;

public interface ListeningExercisePresenter {

    void loadExercises();
}
