package com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view;

/**
 * Callbacks ChangeLessonContentActivity implements for input, messages, loading and connection
 * errors.
 */
public interface ChangeLessonView {

    void clearInput();
    void showError(String msg);
    void showToast(String msg);

    void hideLoading();
    void showConnectionError();

}
