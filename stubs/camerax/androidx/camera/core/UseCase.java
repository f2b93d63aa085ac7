// Stand-in for androidx.camera.core.UseCase (CameraX): the parent of Preview, ImageCapture and
// ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
    private int targetRotation;

    UseCase(int targetRotation) {
        this.targetRotation = targetRotation;
    }

    public int getTargetRotation() {
        return targetRotation;
    }
}
