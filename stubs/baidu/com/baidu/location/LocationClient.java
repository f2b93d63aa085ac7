// Stand-in for com.baidu.location.LocationClient (Baidu location SDK, a device service): a started
// client reports no fix by itself; receiveLocation (a test's input) is the device's fix, handed to the
// listeners of every started client, and of a client when it starts later.
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation fix;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    /**
     * The consent is ignored here, whereas Baidu's SDK wants it agreed before a LocationClient is
     * created.
     */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() { return option; }
    public void setLocOption(LocationClientOption option) { this.option = option; }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (!started.contains(this)) started.add(this);
        // As the SDK does, the fix comes after start returns.
        BDLocation known = fix;
        if (known != null) new Handler(Looper.getMainLooper()).post(() -> {
            if (started.contains(this)) {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(known);
            }
        });
    }

    public void stop() {
        started.remove(this);
    }

    /**
     * Does nothing here, whereas Baidu's SDK keeps locating from a foreground service that shows
     * this notification.
     */
    public void enableLocInForeground(int id, Notification notification) {
    }

    public void disableLocInForeground(boolean removeNotification) {
    }

    /**
     * The device's fix: handed to the listeners of every started client, and of each client that starts later.
     * Null: a device just switched on, with no fix and no client started.
     */
    public static void receiveLocation(BDLocation location) {
        fix = location;
        if (location == null) {
            started.clear();
            return;
        }
        for (LocationClient client : new ArrayList<>(started)) {
            for (BDAbstractLocationListener listener : new ArrayList<>(client.listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    }
}
