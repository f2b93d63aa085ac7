// Stand-in for com.google.mlkit.vision.objects.ObjectDetection (ML Kit object detection, whose
// model runs natively): the detector finds nothing in a frame, unless a test names the objects it
// finds in the next one (findNext).
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectDetection {
    private static List<DetectedObject> nextObjects;

    private ObjectDetection() {
    }

    /** Test input: the objects a detector finds in the next image it processes. */
    public static void findNext(DetectedObject... objects) {
        nextObjects = new ArrayList<>(Arrays.asList(objects));
    }

    /**
     * The options are ignored; mode and classification change nothing here.
     */
    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector() {
            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                // The result is ready at once, while ML Kit's task completes later.
                List<DetectedObject> found = nextObjects != null ? nextObjects : new ArrayList<>();
                nextObjects = null;
                return new Task<>(found);
            }

            @Override
            public void close() {
            }
        };
    }
}
