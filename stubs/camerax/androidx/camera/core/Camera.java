// Stand-in for androidx.camera.core.Camera (CameraX, which needs a camera device): a camera with no
// picture; its zoom follows setZoomRatio within 1x..10x and focusing does nothing.
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();

    /** The one stand-in camera that ProcessCameraProvider binds. */
    final class StandIn implements Camera, CameraControl, CameraInfo {
        static final float MIN_ZOOM = 1F;
        static final float MAX_ZOOM = 10F;
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(MIN_ZOOM));

        private static ZoomState zoom(float ratio) {
            return new ZoomState() {
                @Override
                public float getZoomRatio() {
                    return ratio;
                }

                @Override
                public float getMaxZoomRatio() {
                    return MAX_ZOOM;
                }

                @Override
                public float getMinZoomRatio() {
                    return MIN_ZOOM;
                }
            };
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            // An out-of-range ratio is clamped and the future still succeeds (12 gives 10, 0.5
            // gives 1), while CameraX fails the future with IllegalArgumentException.
            zoomState.setValue(zoom(Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, ratio))));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return Futures.immediateFuture(null);
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }
    }
}
