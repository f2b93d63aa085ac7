// Stand-in for com.google.android.gms.location.LocationRequest (Play services location).
package com.google.android.gms.location;

public final class LocationRequest {
    private LocationRequest() {
    }

    public static final class Builder {
        /**
         * The priority and interval are dropped here, while Play services keeps them in the
         * request it builds.
         */
        public Builder(int priority, long intervalMillis) {
        }

        public Builder setMinUpdateIntervalMillis(long millis) { return this; }

        public LocationRequest build() { return new LocationRequest(); }
    }
}
