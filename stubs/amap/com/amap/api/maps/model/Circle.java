// Stand-in for com.amap.api.maps.model.Circle (AMap SDK).
package com.amap.api.maps.model;

public final class Circle {
    private boolean visible = true;

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public void remove() {
        visible = false;
    }
}
