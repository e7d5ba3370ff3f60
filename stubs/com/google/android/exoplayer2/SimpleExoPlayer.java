// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.SimpleExoPlayer (no registry serves 2.9).
// A renderer stand-in: it reads and decodes no media; it runs the player states and a clock on the
// main Looper (prepare -> BUFFERING -> READY, position advancing while playing, ENDED at the end).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    /** The media are not read, so every prepared source lasts this long (ms); tests may change it. */
    public static long mediaDurationMs = 60_000;
    static final long TIME_UNSET = Long.MIN_VALUE + 1;
    /**
     * Every prepare reaches READY after this fixed delay, unlike ExoPlayer, where buffering time
     * depends on loading the media.
     */
    private static final long BUFFERING_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable readyTask = this::becomeReady, endTask = this::reachEnd;
    private int state = STATE_IDLE;
    private boolean playWhenReady, released;
    private long durationMs = TIME_UNSET, positionMs, clockMs;

    /**
     * This constructor is package-private, so in this stub players come only from
     * ExoPlayerFactory, whereas ExoPlayer's SimpleExoPlayer has a protected constructor.
     */
    SimpleExoPlayer() {}

    public void addListener(EventListener listener) { listeners.add(listener); }

    public void removeListener(EventListener listener) { listeners.remove(listener); }

    public void prepare(MediaSource mediaSource) { prepare(mediaSource, true, true); }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) return;
        synchronized (this) {
            settle();
            if (resetPosition) positionMs = 0;
            durationMs = TIME_UNSET;
            state = STATE_BUFFERING;
        }
        handler.removeCallbacks(endTask);
        handler.removeCallbacks(readyTask);
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, STATE_BUFFERING);
        for (EventListener l : listeners) l.onLoadingChanged(true);
        handler.postDelayed(readyTask, BUFFERING_MS);
    }

    private void becomeReady() {
        Timeline timeline;
        synchronized (this) {
            settle();
            durationMs = mediaDurationMs;
            positionMs = Math.min(positionMs, durationMs);
            state = STATE_READY;
            timeline = new Timeline();
        }
        for (EventListener l : listeners) l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        // No tracks are ever reported here, whereas ExoPlayer reports the tracks of the loaded
        // media.
        for (EventListener l : listeners) l.onTracksChanged(TrackGroupArray.EMPTY, new TrackSelectionArray());
        for (EventListener l : listeners) l.onLoadingChanged(false);
        notifyState();
        scheduleEnd();
    }

    private void reachEnd() {
        synchronized (this) {
            if (state != STATE_READY || !playWhenReady) return;
            settle();
            positionMs = durationMs;
            state = STATE_ENDED;
        }
        notifyState();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        synchronized (this) {
            if (released || this.playWhenReady == playWhenReady) return;
            settle();
            this.playWhenReady = playWhenReady;
        }
        notifyState();
        scheduleEnd();
    }

    public synchronized boolean getPlayWhenReady() { return playWhenReady; }

    public synchronized int getPlaybackState() { return state; }

    public void seekTo(int windowIndex, long positionMs) { seekTo(positionMs); }

    public void seekTo(long positionMs) {
        boolean restarted;
        synchronized (this) {
            if (released) return;
            settle();
            this.positionMs = Math.max(0, durationMs == TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
            restarted = state == STATE_ENDED;
            if (restarted) state = STATE_READY;
        }
        for (EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        if (restarted) notifyState();
        scheduleEnd();
        handler.post(() -> { for (EventListener l : listeners) l.onSeekProcessed(); });
    }

    public synchronized long getCurrentPosition() {
        return running() ? Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - clockMs) : positionMs;
    }

    public int getCurrentWindowIndex() { return 0; }

    public synchronized long getDuration() { return durationMs; }

    public void stop(boolean reset) {
        synchronized (this) {
            if (released) return;
            settle();
            state = STATE_IDLE;
            if (reset) { positionMs = 0; durationMs = TIME_UNSET; }
        }
        handler.removeCallbacks(readyTask);
        handler.removeCallbacks(endTask);
        notifyState();
    }

    /** Frees the player; a released player reports not playing and ignores later calls. */
    public void release() {
        synchronized (this) {
            settle();
            released = true;
            playWhenReady = false;
            state = STATE_IDLE;
        }
        handler.removeCallbacks(readyTask);
        handler.removeCallbacks(endTask);
        listeners.clear();
    }

    private boolean running() { return state == STATE_READY && playWhenReady; }

    /** Folds the time played so far into positionMs and restarts the clock from now. */
    private void settle() {
        positionMs = getCurrentPosition();
        clockMs = SystemClock.elapsedRealtime();
    }

    private void notifyState() {
        boolean play;
        int s;
        synchronized (this) { play = playWhenReady; s = state; }
        for (EventListener l : listeners) l.onPlayerStateChanged(play, s);
    }

    private void scheduleEnd() {
        handler.removeCallbacks(endTask);
        synchronized (this) {
            if (running()) handler.postDelayed(endTask, Math.max(0, durationMs - getCurrentPosition()));
        }
    }
}
