// Stand-in for com.google.mlkit.vision.objects.DetectedObject (ML Kit object detection).
package com.google.mlkit.vision.objects;

public class DetectedObject {
    /**
     * Only the tracking id is kept; ML Kit's objects also carry a box and labels.
     */
    private final Integer trackingId;

    public DetectedObject(Integer trackingId) {
        this.trackingId = trackingId;
    }

    public Integer getTrackingId() {
        return trackingId;
    }
}
