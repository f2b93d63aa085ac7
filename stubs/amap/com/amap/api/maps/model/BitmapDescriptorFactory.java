// Stand-in for com.amap.api.maps.model.BitmapDescriptorFactory (AMap SDK).
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    /**
     * The view is ignored here; AMap renders it into the marker's bitmap.
     */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
