/*
 * Entry point the view calls to start loading the exercises menu.
 */
package app.exercises.presenter;

public interface ExercisesPresenter {

    void loadExercises();
}
