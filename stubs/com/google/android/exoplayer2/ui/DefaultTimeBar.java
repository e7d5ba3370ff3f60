// Stand-in for ExoPlayer 2.9's com.google.android.exoplayer2.ui.DefaultTimeBar (no registry serves 2.9):
// a bar that turns touches into scrub positions over its duration.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

public class DefaultTimeBar extends View implements TimeBar {
    private final CopyOnWriteArraySet<OnScrubListener> listeners = new CopyOnWriteArraySet<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long position, duration;

    public DefaultTimeBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addListener(OnScrubListener listener) { listeners.add(listener); }

    public void setPosition(long position) { this.position = position; invalidate(); }

    public void setDuration(long duration) { this.duration = duration; invalidate(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || duration <= 0 || getWidth() == 0) return false;
        // Unlike ExoPlayer's bar, whose track is inset by padding, the whole view width maps to
        // the duration: at width 400 and duration 60000, x 100 gives 15000, and a touch left of
        // the view clamps to 0.
        position = (long) (duration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        for (OnScrubListener l : listeners) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: l.onScrubStart(this, position); break;
                case MotionEvent.ACTION_MOVE: l.onScrubMove(this, position); break;
                case MotionEvent.ACTION_UP: l.onScrubStop(this, position, false); break;
                case MotionEvent.ACTION_CANCEL: l.onScrubStop(this, position, true); break;
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f, x = duration > 0 ? getWidth() * (float) position / duration : 0;
        paint.setStrokeWidth(6);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, getWidth(), y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawLine(0, y, x, y, paint);
        canvas.drawCircle(x, y, 12, paint);
    }
}
