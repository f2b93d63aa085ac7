// Stand-in for com.tencent.bugly.crashreport.CrashReport (Tencent Bugly, a remote crash-report
// service with native parts): no reports are sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
