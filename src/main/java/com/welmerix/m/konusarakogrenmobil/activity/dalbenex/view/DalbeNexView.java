package com.welmerix.m.konusarakogrenmobil.activity.dalbenex.view;

public interface DalbeNexView {
    void setSkypeName(String name);
    String getSkypeName();

    void openLessonTime();
    /**
     * DalbeNexActivity supplies this through BaseActivity, not its own body.
     */
    void navigate(String msg, boolean isCloseScreen, Class activityClass);
    void showConnectionError();
    void hideLoading();
    void showLoading();
}
