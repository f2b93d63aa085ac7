// Stand-in for com.google.android.gms.maps.MapView (Google Maps SDK, needs Play services): a plain
// view that shows a placeholder colour; it hands out the GoogleMap model once attached.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private GoogleMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFDCE6D2);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this);
        post(() -> callback.onMapReady(map));
    }

    /**
     * These lifecycle calls do nothing here, while the SDK's MapView needs them to run the map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
