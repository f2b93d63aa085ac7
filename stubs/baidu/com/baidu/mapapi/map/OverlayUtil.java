// Stand-in for com.baidu.mapapi.map.OverlayUtil (Baidu map SDK): a drawing switch, nothing to draw here.
package com.baidu.mapapi.map;

public class OverlayUtil {
    public static void setOverlayUpgrade(boolean upgrade) {
    }
}
