// Stand-in for com.amap.api.maps.model.Marker (AMap SDK).
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final LatLng position;
    private final String title;
    private List<Marker> owner;

    /** Made by AMap.addMarker; owner is the map's marker list. */
    public Marker(LatLng position, String title, List<Marker> owner) {
        this.position = position;
        this.title = title;
        this.owner = owner;
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public void remove() {
        if (owner != null) owner.remove(this);
        owner = null;
    }
}
