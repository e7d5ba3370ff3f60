/*
 * Declares one callback for the listening detail screen: a message with optional navigation.
 */
package com.welmerix.m.konusarakogrenmobil.activity.exercises.listeningdetail.view;

public interface ListeningDetailView {

    void showMessage(String content, boolean goToBack, Class clazz);

}
