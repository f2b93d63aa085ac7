// Stand-in for androidx.camera.core.ImageCapture (CameraX, which needs a camera device): there is no
// camera to take a picture with, so takePicture ends in onError unless a test hands it the picture
// to save (saveNext).
package androidx.camera.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    /**
     * Stored only: takePicture copies the handed-in picture the same way in either mode.
     */
    private final int captureMode;
    private static File nextPicture;

    private ImageCapture(int rotation, int captureMode) {
        super(rotation);
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    /** Test input: the picture the next takePicture saves to its output file. */
    public static void saveNext(File picture) {
        nextPicture = picture;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        File picture = nextPicture;
        nextPicture = null;
        if (picture == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera", null)));
            return;
        }
        try {
            Files.copy(picture.toPath(), options.getFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
        } catch (IOException e) {
            // A failed copy is reported as ERROR_CAMERA_CLOSED, while CameraX reports a failure to
            // write the output file as ERROR_FILE_IO.
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAMERA_CLOSED, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        private final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        OutputFileResults() {
        }
    }

    public static final class Builder {
        private int rotation;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setTargetRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setCaptureMode(int mode) {
            this.captureMode = mode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(rotation, captureMode);
        }
    }
}
