// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK, a device service): a
// started client reports no fix by itself; there is no location source here.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;

public class AMapLocationClient {
    private AMapLocationClientOption option;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }
    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    /**
     * This does nothing here; AMap's client runs background location as a foreground service that
     * shows this notification.
     */
    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void startLocation() {
    }

    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
