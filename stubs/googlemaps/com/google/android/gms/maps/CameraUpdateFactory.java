// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (Google Maps SDK). Fitting a box
// centres it; nothing is drawn, so the zoom stays.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // The padding is ignored here; the SDK insets the fitted box from the view's edges by it.
        return new CameraUpdate(bounds.getCenter(), null);
    }
}
