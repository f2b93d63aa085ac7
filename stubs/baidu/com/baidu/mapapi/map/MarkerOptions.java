// Stand-in for com.baidu.mapapi.map.MarkerOptions (Baidu map SDK).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    /**
     * draggable and anchor are ignored; the SDK applies them to the marker.
     */
    public MarkerOptions draggable(boolean draggable) { return this; }
    public MarkerOptions anchor(float x, float y) { return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }

    @Override
    Overlay createOverlay() {
        Marker marker = new Marker();
        marker.setPosition(position);
        marker.setIcon(icon);
        marker.setZIndex(zIndex);
        return marker;
    }
}
