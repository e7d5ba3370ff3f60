package com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view;

public interface SupportMissedCallView {
    void loadData();

    void showNoConnection();

    void showMessageAndExit(String message);

    void showEmptyState();

    /**
     * Takes a View visibility constant and applies it unchanged to setVisibility.
     */
    void setLikeSectionVisibility(int visibility);

    void setButtonVisibility(int visibility);

    void showContent(String text);
}
