// Stand-in for com.baidu.mapapi.map.MapView (Baidu map SDK, a native renderer): a plain view that
// shows a placeholder colour instead of map tiles; it holds the BaiduMap model of what would be drawn.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private BaiduMap map;
    private LogoPosition logoPosition = LogoPosition.logoPostionleftBottom;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFFDCE6D2);
    }

    public BaiduMap getMap() {
        if (map == null) map = new BaiduMap(this);
        return map;
    }

    public LogoPosition getLogoPosition() { return logoPosition; }
    public void setLogoPosition(LogoPosition position) { this.logoPosition = position; }

    /**
     * Does nothing here; in the SDK it shows or hides the zoom buttons.
     */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    /**
     * These lifecycle calls do nothing here; the SDK's drive its native map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (map != null) map.dispatchTouch(event);
        return super.dispatchTouchEvent(event);
    }
}
