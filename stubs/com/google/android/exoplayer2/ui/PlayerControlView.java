// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.PlayerControlView (no registry serves 2.9):
// a tap plays or pauses; the window's DefaultTimeBars follow the player's duration and position.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class PlayerControlView extends FrameLayout {
    private final TimeBarUpdater updater = new TimeBarUpdater(this);

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            Player player = updater.player;
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        });
    }

    public void setPlayer(Player player) { updater.setPlayer(player); }

    public Player getPlayer() { return updater.player; }

    /** Keeps the time bars of the view's window in step with a player, as the real controller does with its own. */
    static final class TimeBarUpdater implements Player.EventListener {
        private final View view;
        Player player;

        TimeBarUpdater(View view) { this.view = view; }

        void setPlayer(Player player) {
            if (this.player != null) this.player.removeListener(this);
            this.player = player;
            if (player != null) player.addListener(this);
            update(view.getRootView());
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
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { update(view.getRootView()); }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { update(view.getRootView()); }

        @Override
        public void onPositionDiscontinuity(int reason) { update(view.getRootView()); }
    }
}
