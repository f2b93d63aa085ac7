// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK).
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, myLocationButton = true, compass = true;

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
}
