// Stand-in for com.baidu.mapapi.map.Marker (Baidu map SDK).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    private LatLng position;
    private BitmapDescriptor icon;

    public LatLng getPosition() { return position; }
    /**
     * Package-private here; Baidu's Marker.setPosition is public.
     */
    void setPosition(LatLng position) { this.position = position; }

    void setIcon(BitmapDescriptor icon) { this.icon = icon; }
}
