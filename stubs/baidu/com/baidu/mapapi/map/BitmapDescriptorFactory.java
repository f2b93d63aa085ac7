// Stand-in for com.baidu.mapapi.map.BitmapDescriptorFactory (Baidu map SDK).
package com.baidu.mapapi.map;

import android.view.View;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromView(View view) {
        // Keeps the view itself; the SDK draws it into a bitmap.
        return new BitmapDescriptor(view);
    }

    public static BitmapDescriptor fromAssetWithDpi(String assetName) {
        return new BitmapDescriptor(assetName);
    }
}
