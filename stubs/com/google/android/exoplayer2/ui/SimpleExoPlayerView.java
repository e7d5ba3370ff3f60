// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.SimpleExoPlayerView (no registry serves 2.9):
// the surface of a renderer stand-in (nothing is drawn); the window's DefaultTimeBars follow its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class SimpleExoPlayerView extends FrameLayout {
    private final PlayerControlView.TimeBarUpdater updater = new PlayerControlView.TimeBarUpdater(this);

    public SimpleExoPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setPlayer(Player player) { updater.setPlayer(player); }

    public Player getPlayer() { return updater.player; }

    // The stand-in has no controller of its own (the app's layout holds the controls), so these keep nothing.
    public void setUseController(boolean useController) {}

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {}

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {}
}
