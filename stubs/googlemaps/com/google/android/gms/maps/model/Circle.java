// Stand-in for com.google.android.gms.maps.model.Circle (Google Maps SDK).
package com.google.android.gms.maps.model;

public final class Circle {
    private boolean visible = true;

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        // Removing only hides it here; the SDK takes the circle off the map.
        visible = false;
    }
}
