// Stand-in for com.baidu.mapapi.map.BitmapDescriptor (Baidu map SDK): an overlay's image; nothing is
// drawn here, so it keeps only where the image came from.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
