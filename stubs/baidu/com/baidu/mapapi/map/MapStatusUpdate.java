// Stand-in for com.baidu.mapapi.map.MapStatusUpdate (Baidu map SDK): a change of centre and zoom, or a
// box to fit into the view (Web Mercator, 256-pixel world at zoom 0, zoom kept between 4 and 21).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    final int paddingLeft, paddingTop, paddingRight, paddingBottom;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds != null) {
            LatLng center = bounds.getCenter();
            float newZoom = current.zoom;
            double w = width - paddingLeft - paddingRight, h = height - paddingTop - paddingBottom;
            if (w > 0 && h > 0) {
                double dx = Projection.worldX(bounds.northeast.longitude) - Projection.worldX(bounds.southwest.longitude);
                double dy = Projection.worldY(bounds.southwest.latitude) - Projection.worldY(bounds.northeast.latitude);
                double zx = dx > 0 ? Math.log(w / (256 * dx)) / Math.log(2) : 21;
                double zy = dy > 0 ? Math.log(h / (256 * dy)) / Math.log(2) : 21;
                newZoom = (float) Math.min(zx, zy);
            }
            return new MapStatus(center, clamp(newZoom));
        }
        return new MapStatus(target != null ? target : current.target, zoom != null ? clamp(zoom) : current.zoom);
    }

    private static float clamp(float zoom) {
        return Math.max(4f, Math.min(21f, zoom));
    }
}
