// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.SimpleExoPlayerView (no registry serves 2.9):
// the surface of a renderer stand-in (nothing is drawn). With the controller on, a tap shows a
// PlayerControlView bound to its player, hidden by a second tap or after the show timeout.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class SimpleExoPlayerView extends FrameLayout {
    private final PlayerControlView controller;
    private final Runnable hideController;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context, null);
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        hideController = () -> controller.setVisibility(GONE);
    }

    public void setPlayer(Player player) { controller.setPlayer(player); }

    public Player getPlayer() { return controller.getPlayer(); }

    public void setUseController(boolean useController) {
        setOnClickListener(useController ? v -> toggleController() : null);
        setClickable(useController);
        if (!useController) hideController.run();
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) { this.controllerHideOnTouch = controllerHideOnTouch; }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) { this.controllerShowTimeoutMs = controllerShowTimeoutMs; }

    private void toggleController() {
        removeCallbacks(hideController);
        if (controller.getVisibility() == VISIBLE && controllerHideOnTouch) {
            hideController.run();
        } else {
            controller.setVisibility(VISIBLE);
            if (controllerShowTimeoutMs > 0) postDelayed(hideController, controllerShowTimeoutMs);
        }
    }
}
