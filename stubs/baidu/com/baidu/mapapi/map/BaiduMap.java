// Stand-in for com.baidu.mapapi.map.BaiduMap (Baidu map SDK): the map's model without drawing. It keeps
// the overlays, the map status and the location layer; a status update takes effect at once and is
// reported to the status listener as the SDK does, on the main thread. tapMarker (a test's input) is a
// person's tap on a marker, delivered to the marker listener as the SDK delivers taps.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnMapTouchListener { void onTouch(MotionEvent event); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    /**
     * No setter here takes this listener, so no polyline tap ever reaches one, whereas Baidu's
     * BaiduMap has setOnPolylineClickListener.
     */
    public interface OnPolylineClickListener { boolean onPolylineClick(Polyline polyline); }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);
        void onMapStatusChangeStart(MapStatus status, int reason);
        void onMapStatusChange(MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface onMapGestureListener {
        boolean onMapDoubleTouch(Point point, MapStatus status);
        boolean onMapTwoClick(Point point1, Point point2, MapStatus status);
        boolean onMapKneading(Point point1, Point point2, MapStatus status);
        boolean onMapScroll(Point point1, Point point2, MapStatus status);
        boolean onMapOverLooking(Point point1, Point point2, MapStatus status);
        boolean onMapFling(MotionEvent event, float velocityX, float velocityY, MapStatus status);
        void onMapStatusChangeFinish(MapStatus status);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private OnMapTouchListener touchListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private onMapGestureListener gestureListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { this.mapType = type; }

    public UiSettings getUiSettings() { return uiSettings; }

    /** The map counts as loaded once its view is attached, so the callback runs from the view's queue. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) view.post(callback::onMapLoaded);
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) { this.touchListener = listener; }
    public void setOnMarkerClickListener(OnMarkerClickListener listener) { this.markerClickListener = listener; }
    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { this.statusChangeListener = listener; }
    /**
     * The listener is only stored here and never called, whereas Baidu's map reports gestures to
     * it.
     */
    public void setOnMapGestureListener(onMapGestureListener listener) { this.gestureListener = listener; }

    /** A tap on the marker shown at this position; false when no marker is there. */
    public boolean tapMarker(LatLng position) {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            if (overlay instanceof Marker && position.equals(((Marker) overlay).getPosition())) {
                if (markerClickListener != null) markerClickListener.onMarkerClick((Marker) overlay);
                return true;
            }
        }
        return false;
    }

    void dispatchTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
    }

    public MapStatus getMapStatus() { return mapStatus; }

    public Projection getProjection() {
        return new Projection(mapStatus, view.getWidth(), view.getHeight());
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { this.myLocationEnabled = enabled; }

    public void setMyLocationData(MyLocationData data) { this.locationData = data; }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) { this.locationConfiguration = configuration; }

    public void setMapStatus(MapStatusUpdate update) {
        animateMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        // The duration is ignored and the new status applies at once, whereas Baidu's map animates
        // over durationMs.
        animateMapStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        final MapStatus status = update.apply(mapStatus, view.getWidth(), view.getHeight());
        mapStatus = status;
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener == null) return;
        handler.post(() -> {
            listener.onMapStatusChangeStart(status);
            listener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    public void clear() {
        for (Overlay overlay : overlays) overlay.map = null;
        overlays.clear();
    }
}
