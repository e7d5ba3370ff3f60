// Stand-in for com.victor:lib's com.victor.loading.rotate.RotateLoading (served by no registry):
// a spinning arc shown between start() and stop().
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean started;

    public RotateLoading(Context context) { this(context, null); }

    public RotateLoading(Context context, AttributeSet attrs) {
        // The attributes go only to View; the library also reads its loading color and width from
        // them.
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    public void start() {
        started = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void stop() {
        started = false;
        setVisibility(INVISIBLE);
    }

    public boolean isStart() { return started; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) return;
        oval.set(8, 8, getWidth() - 8, getHeight() - 8);
        float angle = SystemClock.uptimeMillis() % 1000 * 0.36f;
        canvas.drawArc(oval, angle, 270, false, paint);
        postInvalidateDelayed(50);
    }
}
