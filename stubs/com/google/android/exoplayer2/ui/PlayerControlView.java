// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.PlayerControlView (no registry serves 2.9):
// a play/pause button and a time bar that seeks; the window's DefaultTimeBars follow the player's
// duration and position.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class PlayerControlView extends FrameLayout {
    private final TimeBarUpdater updater;

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button playPause = new Button(context);
        playPause.setTextColor(Color.WHITE);
        playPause.setBackgroundColor(Color.DKGRAY);
        playPause.setOnClickListener(v -> {
            Player player = getPlayer();
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        });
        DefaultTimeBar timeBar = new DefaultTimeBar(context, null);
        timeBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar bar, long position) {}

            @Override
            public void onScrubMove(TimeBar bar, long position) {}

            @Override
            public void onScrubStop(TimeBar bar, long position, boolean canceled) {
                if (!canceled && getPlayer() != null) getPlayer().seekTo(position);
            }
        });
        LinearLayout row = new LinearLayout(context);
        row.setBackgroundColor(0x99000000);
        row.addView(playPause, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        row.addView(timeBar, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updater = new TimeBarUpdater(this, playPause);
    }

    public void setPlayer(Player player) { updater.setPlayer(player); }

    public Player getPlayer() { return updater.player; }

    /** Keeps the play/pause label and the time bars of the view's window in step with a player. */
    static final class TimeBarUpdater implements Player.EventListener {
        private final View view;
        private final Button playPause;
        private final Runnable tick = this::update;
        Player player;

        TimeBarUpdater(View view, Button playPause) {
            this.view = view;
            this.playPause = playPause;
        }

        void setPlayer(Player player) {
            if (this.player != null) this.player.removeListener(this);
            this.player = player;
            if (player != null) player.addListener(this);
            update();
        }

        /** Runs again each second while the player plays, so the bars move with its clock. */
        private void update() {
            boolean playing = player != null && player.getPlayWhenReady();
            playPause.setText(playing ? "Duraklat" : "Oynat");
            update(view.getRootView());
            view.removeCallbacks(tick);
            // The bars refresh a fixed second later while playing, whereas ExoPlayer's view times
            // the next refresh to the next whole second of media time.
            if (playing && player.getPlaybackState() == Player.STATE_READY) view.postDelayed(tick, 1000);
        }

        private void update(View v) {
            if (v instanceof DefaultTimeBar && player != null) {
                ((DefaultTimeBar) v).setDuration(Math.max(0, player.getDuration()));
                ((DefaultTimeBar) v).setPosition(player.getCurrentPosition());
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) update(((ViewGroup) v).getChildAt(i));
            }
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { update(); }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { update(); }

        @Override
        public void onPositionDiscontinuity(int reason) { update(); }
    }
}
