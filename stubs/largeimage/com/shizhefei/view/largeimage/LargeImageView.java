// Stand-in for LargeImageView of com.shizhefei.view.largeimage (not served by any registry): a plain
// ImageView that shows the whole image at once instead of in blocks. Scale 1 fits the image to the
// view's width; the scale is kept inside the bounds the CriticalScaleValueHook gives.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shizhefei.view.largeimage.factory.BitmapDecoderFactory;

public class LargeImageView extends ImageView {

    public interface CriticalScaleValueHook {
        float getMinScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMinScale);

        float getMaxScale(LargeImageView largeImageView, int imageWidth, int imageHeight, float suggestMaxScale);
    }

    public interface OnDoubleClickListener {
        boolean onDoubleClick(LargeImageView view, MotionEvent event);
    }

    private BlockImageLoader.OnImageLoadListener onImageLoadListener;
    private CriticalScaleValueHook criticalScaleValueHook;
    private OnDoubleClickListener onDoubleClickListener;
    private int imageWidth;
    private int imageHeight;
    private float scale = 1f;
    private final GestureDetector gestureDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return onDoubleClickListener != null && onDoubleClickListener.onDoubleClick(LargeImageView.this, e);
            }
        });
    }

    /** Reads the image from the factory and shows it; the listener hears the size, then that it is drawn. */
    public void setImage(BitmapDecoderFactory factory) {
        Bitmap bitmap;
        try {
            bitmap = factory.decode();
        } catch (Exception e) {
            if (onImageLoadListener != null) {
                onImageLoadListener.onLoadFail(e);
            }
            return;
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        setImageBitmap(bitmap);
        scale = clamp(scale);
        applyScale();
        if (onImageLoadListener != null) {
            onImageLoadListener.onLoadImageSize(imageWidth, imageHeight);
            // Both callbacks come synchronously inside setImage here, whereas the library reports
            // them after loading in the background.
            onImageLoadListener.onBlockImageLoadFinished();
        }
    }

    public void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener listener) {
        this.onImageLoadListener = listener;
    }

    public void setCriticalScaleValueHook(CriticalScaleValueHook hook) {
        this.criticalScaleValueHook = hook;
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        this.onDoubleClickListener = listener;
    }

    /** The scale at which the image's height fills the view's height. */
    public float getFitScale() {
        if (imageWidth == 0 || getMeasuredHeight() == 0) {
            return 1f;
        }
        return (float) imageHeight / imageWidth * getMeasuredWidth() / getMeasuredHeight();
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = clamp(scale);
        applyScale();
    }

    private float clamp(float value) {
        if (criticalScaleValueHook == null || imageWidth == 0) {
            return value;
        }
        float min = criticalScaleValueHook.getMinScale(this, imageWidth, imageHeight, getFitScale());
        float max = criticalScaleValueHook.getMaxScale(this, imageWidth, imageHeight, getFitScale());
        return Math.max(min, Math.min(max, value));
    }

    private void applyScale() {
        Matrix matrix = new Matrix();
        if (imageWidth > 0 && getMeasuredWidth() > 0) {
            float base = (float) getMeasuredWidth() / imageWidth;
            matrix.setScale(base * scale, base * scale);
        }
        setImageMatrix(matrix);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only double taps are detected; pinch zoom and dragging are not, unlike the library, yet
        // every touch is consumed.
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
