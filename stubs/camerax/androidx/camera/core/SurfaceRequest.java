// Stand-in for androidx.camera.core.SurfaceRequest (CameraX): a preview's request for a surface.
package androidx.camera.core;

public final class SurfaceRequest {
    SurfaceRequest() {
    }
}
