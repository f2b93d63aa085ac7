// Stand-in for com.google.android.gms.maps.Projection (Google Maps SDK): screen points for
// coordinates in Web Mercator (256-pixel world at zoom 0), the camera target at the view's middle.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = 256 * Math.pow(2, camera.zoom);
        double x = (latLng.longitude - camera.target.longitude) / 360 * size + width / 2.0;
        double y = (worldY(latLng.latitude) - worldY(camera.target.latitude)) * size + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
