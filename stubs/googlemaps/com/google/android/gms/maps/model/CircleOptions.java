// Stand-in for com.google.android.gms.maps.model.CircleOptions (Google Maps SDK).
package com.google.android.gms.maps.model;

public final class CircleOptions {
    /**
     * Every setter drops its value here, unlike the SDK, which keeps each for the circle it draws.
     */
    public CircleOptions center(LatLng center) { return this; }
    public CircleOptions radius(double radius) { return this; }
    public CircleOptions fillColor(int color) { return this; }
    public CircleOptions strokeColor(int color) { return this; }
    public CircleOptions strokeWidth(float width) { return this; }
    public CircleOptions zIndex(float zIndex) { return this; }
}
