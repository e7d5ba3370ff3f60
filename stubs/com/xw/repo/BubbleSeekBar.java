// Stand-in for com.xw.repo:bubbleseekbar's com.xw.repo.BubbleSeekBar (served by no registry):
// a seek bar stepping through sectionCount sections between min and max, showing its value above the thumb.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public abstract static class OnProgressChangedListenerAdapter implements OnProgressChangedListener {
        @Override
        public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {}
    }

    private static final int PAD = 32, HEIGHT = 96;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float min = 0, max = 100, progress = 0;
    int sectionCount = 10;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) { this(context, null); }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(32);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public BubbleConfigBuilder getConfigBuilder() { return new BubbleConfigBuilder(this); }

    /** Applies a built configuration and reports the (clamped) progress, as the library does. */
    void config(BubbleConfigBuilder builder) {
        min = builder.min;
        max = Math.max(builder.min, builder.max);
        sectionCount = Math.max(1, builder.sectionCount);
        setProgress(progress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) { this.listener = listener; }

    public void setProgress(float progress) { change(progress, false); }

    public int getProgress() { return Math.round(progress); }

    public float getProgressFloat() { return progress; }

    /** The section value nearest to value, within min and max. */
    private float snap(float value) {
        float step = (max - min) / sectionCount;
        value = Math.max(min, Math.min(max, value));
        return step == 0 ? min : min + Math.round((value - min) / step) * step;
    }

    private void change(float value, boolean fromUser) {
        // Every value is snapped to the nearest section here, whether it comes from code or touch;
        // the library keeps progress continuous unless section auto-adjusting or step seeking is
        // turned on.
        progress = snap(value);
        invalidate();
        if (listener != null) listener.onProgressChanged(this, getProgress(), progress, fromUser);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(HEIGHT, heightMeasureSpec));
    }

    /** A touch or drag along the track moves the thumb from section to section, as the user's change. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() <= 2 * PAD) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) getParent().requestDisallowInterceptTouchEvent(true);
        float fraction = (event.getX() - PAD) / (getWidth() - 2 * PAD);
        float value = snap(min + Math.max(0f, Math.min(1f, fraction)) * (max - min));
        if (value != progress) change(value, true);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 0.7f, span = getWidth() - 2 * PAD;
        float x = PAD + (max > min ? (progress - min) / (max - min) * span : 0);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(6);
        canvas.drawLine(PAD, y, PAD + span, y, paint);
        paint.setColor(Color.rgb(0x30, 0x7F, 0xD0));
        canvas.drawLine(PAD, y, x, y, paint);
        for (int i = 0; i <= sectionCount; i++) canvas.drawCircle(PAD + span * i / sectionCount, y, 5, paint);
        canvas.drawCircle(x, y, 16, paint);
        // The value is drawn on the view at all times, whereas the library shows it in a bubble
        // window only while the thumb is dragged, unless it is set to always show it.
        canvas.drawText(String.valueOf(getProgress()), x, y - 28, paint);
    }
}
