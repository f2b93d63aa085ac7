/*
 * Obtains a device identifier through MdidSdkHelper and keeps it in MMKV storage, which getOaid
 * reads back. initSdk loads the native msaoaidsec library. initOaid returns early when a value is
 * already stored. Otherwise it initialises the certificate once, starts the SDK and saves the OAID
 * from its callback. When the certificate or the SDK start fails, a UUID from MMKVUtil is stored
 * instead and the listener receives false.
 */
package com.evravia.oaid

import android.content.Context
import android.os.Build
import android.util.Log
import com.ai.utils.db.MMKVUtil
import com.bun.miitmdid.core.MdidSdkHelper
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

object OaidUtil {

    /**
     * Becomes true only after InitCert succeeds. A false result or an exception leaves it false,
     * so the next initOaid call tries again.
     */
    private var isCertInit = false

    fun initSdk() {
        System.loadLibrary("msaoaidsec")
    }

    fun initOaid(context: Context, listener: ((Boolean) -> Unit)? = null) {
        // Any non-empty stored value ends the call at once with true.
        if (MMKVUtil.getDeviceOaid().isNullOrEmpty().not()) {
            listener?.invoke(true)
            return
        }
        if (isCertInit.not()) {
            kotlin.runCatching {
                isCertInit =
                    MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, "com.tugugu.www.cert.pem"))
            }
        }
        if (isCertInit) {
            var errorCode = -1
            kotlin.runCatching {
                // On success the listener gets true from this callback, not from the code below.
                // If InitSdk throws, errorCode stays -1.
                errorCode = MdidSdkHelper.InitSdk(context, true) { supplier -> run {
                    MMKVUtil.saveDeviceOaid(supplier?.oaid)
                    Log.e("OaidUtil", " OAID , 初始化成功 oaid:" + supplier?.oaid)
                    listener?.invoke(true)
                }
                }
            }
            // Only 1008610 counts as a started SDK. Any other code, -1 included, stores a UUID and
            // reports false.
            if (errorCode == 1008610) {
                Log.e("OaidUtil", " OAID , 初始化成功")
            } else {
                MMKVUtil.saveDeviceOaid(MMKVUtil.getUUID())
                listener?.invoke(false)
                Log.e("OaidUtil", " OAID , 初始化失败，错误码：$errorCode")
            }
        } else {
            MMKVUtil.saveDeviceOaid(MMKVUtil.getUUID())
            listener?.invoke(false)
        }
    }

    private fun getDeviceBrand(): Boolean {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        if (brand.contains("huawei")
            || manufacturer.contains("huawei")
            || brand!!.contains("honor")
            || manufacturer!!.contains("honor")
        ) {
            return true
        }
        return false
    }

    private fun getHuaWeiDeviceBrand(): Boolean {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        if (brand.contains("huawei")
            || manufacturer.contains("huawei")
        ) {
            return true
        }
        return false
    }

    fun getOaid(): String? {
        return MMKVUtil.getDeviceOaid()
    }

    /**
     * Reads the asset line by line and ends each line with '\n'. An IOException leaves the result
     * empty.
     */
    private fun loadPemFromAssetFile(context: Context, assetFileName: String): String {
        val `is`: InputStream
        var rsRead: String = ""
        try {
            `is` = context.assets.open(assetFileName)

            val bufferedReader = BufferedReader(InputStreamReader(`is`))
            val stringBuilder = StringBuilder()
            var line: String?

            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append('\n')
            }
            rsRead = stringBuilder.toString()
        } catch (e: IOException) {
        }
        return rsRead
    }
}
