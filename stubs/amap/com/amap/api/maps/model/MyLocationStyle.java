// Stand-in for com.amap.api.maps.model.MyLocationStyle (AMap SDK): how the user's dot is shown.
package com.amap.api.maps.model;

public class MyLocationStyle {
    public MyLocationStyle myLocationType(int type) { return this; }
    public MyLocationStyle radiusFillColor(int color) { return this; }
    public MyLocationStyle strokeColor(int color) { return this; }
    public MyLocationStyle showMyLocation(boolean show) { return this; }
}
