// Stand-in for com.amap.api.maps.model.MarkerOptions (AMap SDK).
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    private String snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public LatLng getPosition() { return position; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public String getTitle() { return title; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    /**
     * Dragging, anchor, icon and z-order are ignored here; AMap applies them to the marker it
     * draws.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions zIndex(float zIndex) { return this; }
}
