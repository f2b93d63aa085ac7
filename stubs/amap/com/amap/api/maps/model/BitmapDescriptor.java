// Stand-in for com.amap.api.maps.model.BitmapDescriptor (AMap SDK): a marker image; nothing is drawn.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
