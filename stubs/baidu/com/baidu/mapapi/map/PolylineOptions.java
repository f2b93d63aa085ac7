// Stand-in for com.baidu.mapapi.map.PolylineOptions (Baidu map SDK).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int zIndex;

    public PolylineOptions points(List<LatLng> points) { this.points = new ArrayList<>(points); return this; }
    /**
     * Width and textures are ignored; the SDK draws the line with them.
     */
    public PolylineOptions width(int width) { return this; }
    public PolylineOptions customTextureList(List<BitmapDescriptor> textures) { return this; }
    public PolylineOptions textureIndex(List<Integer> indexes) { return this; }
    public PolylineOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }

    @Override
    Overlay createOverlay() {
        Polyline polyline = new Polyline();
        polyline.setPoints(points);
        polyline.setZIndex(zIndex);
        return polyline;
    }
}
