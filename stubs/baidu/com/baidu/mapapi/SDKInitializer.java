// Stand-in for com.baidu.mapapi.SDKInitializer (Baidu map SDK): nothing to load here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    /**
     * The consent is ignored here, whereas Baidu's SDK expects it to be agreed before initialize.
     */
    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
