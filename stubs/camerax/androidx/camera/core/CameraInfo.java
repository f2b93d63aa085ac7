// Stand-in for androidx.camera.core.CameraInfo (CameraX).
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();
}
