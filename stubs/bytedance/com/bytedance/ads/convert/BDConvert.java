// Stand-in for com.bytedance.ads.convert.BDConvert (ByteDance ad-conversion SDK, a remote
// service): nothing is reported.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

public class BDConvert {
    public static void init(Context context, Activity activity) {
    }
}
