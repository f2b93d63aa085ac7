// Stand-in for com.baidu.mapapi.search.route.WalkingRouteLine (Baidu map SDK): a found walking route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class WalkingRouteLine {
    private final List<WalkingStep> steps = new ArrayList<>();

    public List<WalkingStep> getAllStep() { return steps; }

    public static class WalkingStep {
        private List<LatLng> wayPoints;

        public List<LatLng> getWayPoints() { return wayPoints; }
    }
}
