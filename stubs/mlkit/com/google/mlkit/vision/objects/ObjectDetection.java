// Stand-in for com.google.mlkit.vision.objects.ObjectDetection (ML Kit object detection, whose
// model runs natively): the detector finds nothing in any frame.
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.objects.defaults.ObjectDetectorOptions;

import java.util.ArrayList;
import java.util.List;

public final class ObjectDetection {
    private ObjectDetection() {
    }

    public static ObjectDetector getClient(ObjectDetectorOptions options) {
        return new ObjectDetector() {
            @Override
            public Task<List<DetectedObject>> process(InputImage image) {
                return new Task<>(new ArrayList<>());
            }

            @Override
            public void close() {
            }
        };
    }
}
