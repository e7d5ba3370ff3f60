package com.welmerix.m.konusarakogrenmobil.activity.exercises.listening.view;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.listeningexercise.ListenlyPublishList;

import java.util.List;

/**
 * Callbacks the presenter uses to drive the exercise list: progress, the loaded list, messages
 * with optional navigation, and the connection error.
 */
public interface ListeningExerciseView {

    void showConnectionError();
    void showProgress();
    void hideProgress();
    void showExercises(List<ListenlyPublishList> exercises);
    void showMessage(String message, boolean goToBack, Class clazz);
}
