// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK).
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final LatLng position;
    private final String title;
    private List<Marker> owner;

    /** Made by GoogleMap.addMarker; owner is the map's marker list. */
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
