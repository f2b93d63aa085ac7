// Stand-in for androidx.camera.view.PreviewView (CameraX): a plain View; the stand-in camera sends
// it no frames, so it has no bitmap to give unless a test hands it one (showNext).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends View {
    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();
    private final Preview.SurfaceProvider surfaceProvider = request -> { };
    private static Bitmap nextBitmap;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return meteringPointFactory;
    }

    /** Test input: the frame the preview shows when getBitmap is next called. */
    public static void showNext(Bitmap bitmap) {
        nextBitmap = bitmap;
    }

    /**
     * Gives the handed-in bitmap once and null after that, while CameraX returns the current
     * preview frame on each call, or null before one is shown.
     */
    public Bitmap getBitmap() {
        Bitmap bitmap = nextBitmap;
        nextBitmap = null;
        return bitmap;
    }
}
