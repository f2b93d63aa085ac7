// Stand-in for com.baidu.mapapi.map.UiSettings (Baidu map SDK).
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compassEnabled = true;

    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { this.compassEnabled = enabled; }
}
