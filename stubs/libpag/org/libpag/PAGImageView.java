// Stand-in for org.libpag.PAGImageView (libpag, native PAG rendering): a plain placeholder (PlaceholderView) that
// reports to its listeners.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends PlaceholderView {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();

    public PAGImageView(Context context) {
        this(context, null);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only start and end are reported; cancel, repeat and update never come, unlike libpag.
     */
    @Override
    void notifyStart() {
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
    }

    @Override
    void notifyEnd() {
        for (PAGImageViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }
}
