// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.TimeBar (exoplayer-ui 2.9 is served by no registry).
package com.google.android.exoplayer2.ui;

public interface TimeBar {
    interface OnScrubListener {
        void onScrubStart(TimeBar timeBar, long position);
        void onScrubMove(TimeBar timeBar, long position);
        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
    }

    void addListener(OnScrubListener listener);
    void setPosition(long position);
    void setDuration(long duration);
}
