// Stand-in for com.baidu.mapapi.map.Overlay (Baidu map SDK): something put on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    private boolean visible = true;
    private int zIndex;
    private Bundle extraInfo;

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }

    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    public int getZIndex() { return zIndex; }
    public void setZIndex(int zIndex) { this.zIndex = zIndex; }

    /**
     * Always null here; the SDK returns a Bundle that was set.
     */
    public Bundle getExtraInfo() { return extraInfo; }
}
