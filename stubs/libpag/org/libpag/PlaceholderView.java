// Part of the libpag stand-in: what PAGView and PAGImageView share. A plain grey fill shows while the view
// holds a composition; play() reports the start, and when the repeat count is finite, the end after one
// nominal second per repeat, so the callers' flows go on.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

abstract class PlaceholderView extends View {
    private static final long DURATION_MS = 1000L;
    private static final int PLACEHOLDER_COLOR = 0x40808080;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    abstract void notifyStart();

    abstract void notifyEnd();

    public PAGFile getComposition() {
        return composition;
    }

    /** A new composition (or null) ends the current run without callbacks; play() starts it. */
    public void setComposition(PAGFile composition) {
        this.composition = composition;
        handler.removeCallbacks(end);
        playing = false;
        invalidate();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    /** 0 or less repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /**
     * Ignored; nothing is scaled here, while libpag fits the content by this mode.
     */
    public void setScaleMode(int scaleMode) {
    }

    public void play() {
        if (composition == null || playing) return;
        playing = true;
        notifyStart();
        if (repeatCount > 0) handler.postDelayed(end, DURATION_MS * repeatCount);
    }

    public boolean flush() {
        invalidate();
        return true;
    }

    private void onEnd() {
        playing = false;
        notifyEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(end);
        playing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (composition != null) canvas.drawColor(PLACEHOLDER_COLOR);
    }
}
