// Stand-in for com.amap.api.maps.model.PolylineOptions (AMap SDK).
package com.amap.api.maps.model;

public final class PolylineOptions {
}
