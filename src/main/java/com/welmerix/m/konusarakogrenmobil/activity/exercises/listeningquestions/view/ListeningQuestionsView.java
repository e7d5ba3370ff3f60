package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningquestions.view;

/**
 * Callbacks for the quiz screen: a message with optional navigation to clazz, and the connection
 * error.
 */
public interface ListeningQuestionsView {
    void showMessage(String content, boolean goToBack, Class clazz);

    void showConnectionError();
}
