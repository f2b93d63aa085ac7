// Stand-in for androidx.camera.core.MeteringPointFactory (CameraX): makes a point from view
// coordinates.
package androidx.camera.core;

public class MeteringPointFactory {
    public MeteringPointFactory() {
    }

    /**
     * Keeps the coordinates exactly as given, while CameraX's factories convert view coordinates
     * into normalized ones.
     */
    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(x, y);
    }
}
