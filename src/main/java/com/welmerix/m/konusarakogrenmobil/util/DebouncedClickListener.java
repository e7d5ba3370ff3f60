package com.welmerix.m.konusarakogrenmobil.util;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores the clicks coming within the given time of the last one it passed on.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private final long minimumInterval;
    private long lastClickTime = -1;

    public DebouncedClickListener(long minimumIntervalMillis) {
        this.minimumInterval = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < minimumInterval) return;
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
