/*
 * Passes each touch event to a GestureDetector that is created lazily on the first touch, and
 * decides on a fling whether it was a left or a right swipe. Subclasses override the two empty
 * hooks.
 */
package com.welmerix.m.konusarakogrenmobil.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports horizontal swipes on a view: override onSwipeLeft and onSwipeRight. The context may be
 * null (the detector is then made with the touched view's context).
 */
public class SwipeTouchListener implements View.OnTouchListener {

    private static final int SWIPE_DISTANCE = 100;
    private static final int SWIPE_VELOCITY = 100;

    private final Context context;
    private GestureDetector detector;

    public SwipeTouchListener(Context context) {
        this.context = context;
    }

    public void onSwipeLeft() {
    }

    public void onSwipeRight() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(context != null ? context : v.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    // Returning true on down lets the gesture start, so the later move and up
                    // events reach onFling.
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // The platform may pass a null start event, which is treated as no swipe.
                    if (e1 == null) return false;
                    float dx = e2.getX() - e1.getX();
                    // A swipe needs more horizontal than vertical travel, at least 100 px across
                    // and at least 100 px/s horizontal speed. Example: dx 150, dy 40 and velocityX
                    // 300 give onSwipeRight, while dx -80 is too short.
                    if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY()) || Math.abs(dx) < SWIPE_DISTANCE
                            || Math.abs(velocityX) < SWIPE_VELOCITY) return false;
                    if (dx > 0) onSwipeRight(); else onSwipeLeft();
                    return true;
                }
            });
        }
        return detector.onTouchEvent(event);
    }
}
