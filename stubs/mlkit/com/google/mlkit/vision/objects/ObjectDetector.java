// Stand-in for com.google.mlkit.vision.objects.ObjectDetector (ML Kit object detection).
package com.google.mlkit.vision.objects;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface ObjectDetector {
    Task<List<DetectedObject>> process(InputImage image);

    void close();
}
