// Stand-in for com.amap.api.maps.UiSettings (AMap SDK).
package com.amap.api.maps;

/**
 * Flags are only stored here; unlike AMap, no control on a map is shown or hidden.
 */
public final class UiSettings {
    private boolean zoomControls = true, myLocationButton, scaleControls, compass;

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setScaleControlsEnabled(boolean enabled) { scaleControls = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
}
