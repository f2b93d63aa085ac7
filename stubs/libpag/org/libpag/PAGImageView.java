// Stand-in for org.libpag.PAGImageView (libpag, native PAG rendering): shows a plain grey fill while it
// holds a composition; play() calls onAnimationStart, and when the repeat count is finite,
// onAnimationEnd after one nominal second per repeat, so the callers' flows go on.
package org.libpag;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private static final long DURATION_MS = 1000L;
    private static final int PLACEHOLDER_COLOR = 0x40808080;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGImageViewListener> listeners = new ArrayList<>();
    private final Runnable end = this::onEnd;
    private PAGFile composition;
    private int repeatCount = 1;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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

    public void setScaleMode(int scaleMode) {
    }

    public void play() {
        if (composition == null || playing) return;
        playing = true;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        if (repeatCount > 0) handler.postDelayed(end, DURATION_MS * repeatCount);
    }

    public boolean flush() {
        invalidate();
        return true;
    }

    public void addListener(PAGImageViewListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    private void onEnd() {
        playing = false;
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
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
