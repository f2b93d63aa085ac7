/*
 * Passes the context and activity to BDConvert.init. It also reads the device ANDROID_ID and keeps
 * it in memory after a non-empty read.
 */
package com.evravia.buryingpoint

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.ai.utils.context.GlobalContext
import com.ai.utils.db.MMKVUtil
import com.bytedance.ads.convert.BDConvert

object BytedanceBuryingPointUtil {

    fun initPoint(context: Context, activity: Activity) {
        BDConvert.init(context, activity)
    }

    private var androidId: String? = null
    fun getAndroidId(): String? {
        // Returns null until MMKVUtil.protocolPrivateClick is true, so the ID is never read before
        // that flag is set.
        if (!MMKVUtil.protocolPrivateClick) return null
        try {
            // A null or empty cached value causes a fresh read on every call, so empty results are
            // never kept.
            if (androidId.isNullOrEmpty()) {
                val aId = Settings.Secure.getString(
                    GlobalContext.mContext.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                androidId = aId
                return aId
            }
            return androidId
        } catch (_: Throwable) {
            return null
        }
    }
}
