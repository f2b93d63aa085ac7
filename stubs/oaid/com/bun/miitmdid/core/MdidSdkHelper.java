// Stand-in for com.bun.miitmdid.core.MdidSdkHelper (MSA OAID SDK, native): answers as a device
// without OAID support does.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Accepts any non-empty certificate text; its signature cannot be checked here. */
    public static boolean InitCert(Context context, String cert) {
        return cert != null && !cert.isEmpty();
    }

    /** 1008612 is INIT_ERROR_DEVICE_NOSUPPORT: the SDK does not call the listener then. */
    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        // The same code comes back on every device; the real SDK checks the phone and, where OAID
        // is supported, later calls the listener with its IdSupplier.
        return 1008612;
    }
}
