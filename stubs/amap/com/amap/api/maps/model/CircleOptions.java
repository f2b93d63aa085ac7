// Stand-in for com.amap.api.maps.model.CircleOptions (AMap SDK).
package com.amap.api.maps.model;

public final class CircleOptions {
    /**
     * Every option is ignored here; AMap keeps each one for the circle it draws.
     */
    public CircleOptions center(LatLng center) { return this; }
    public CircleOptions radius(double radius) { return this; }
    public CircleOptions fillColor(int color) { return this; }
    public CircleOptions strokeColor(int color) { return this; }
    public CircleOptions strokeWidth(float width) { return this; }
    public CircleOptions zIndex(float zIndex) { return this; }
}
