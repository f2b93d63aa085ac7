/*
 * Exposes methods that page JavaScript calls through a WebView bridge. They close or renew the
 * page, open video, map, record and share screens, and read user data. Every method takes a JSON
 * string, may ignore it, and returns a string. That string is empty for actions, or a JSON object
 * built with the shared Moshi instance for the two getters. Malformed input and serialization
 * errors are caught, so a failure never throws back into JavaScript.
 */
package com.evravia.activities.di

import android.content.res.Resources
import android.webkit.JavascriptInterface
import com.ai.utils.db.MMKVUtil
import com.ai.utils.ext.moshi
import com.ai.utils.ext.log
import com.ai.utils.global.AppHelper
import com.ai.utils.view.EventbusUtil
import com.blankj.utilcode.util.BarUtils
import com.evravia.activities.model.WebUserInfo
import com.evravia.middleware.IOaidUtilFacade
import com.evravia.middleware.JumpActivity
import org.json.JSONObject
import kotlin.math.roundToInt

/**
 * WebView JS 相关调用方法
 */
class WebJs {

    @JavascriptInterface
    fun backPage(json: String?): String {
        // Only posts an event; whatever listens for it does the closing.
        EventbusUtil.finishH5()
        return ""
    }

    @JavascriptInterface
    fun routeNavigationBuyNow(json: String?): String {
        EventbusUtil.renewH5()
        return ""
    }

    /**
     * H5 跳转视频
     */
    @JavascriptInterface
    fun openPagePlayVideo(json: String?): String {
        "json$json".log()
        // A null argument returns at once. Bad JSON is dropped silently inside runCatching, and a
        // missing data object passes null as the URL.
        json ?: return ""
        runCatching {
            val jsonObject = JSONObject(json)
            val optString = jsonObject.optJSONObject("data")?.optString("videoUrl")
            JumpActivity.jumpVideoActivity(optString)
        }
        return ""
    }

    /**
     * H5 跳转地图详情
     */
    @JavascriptInterface
    fun routeNavigationClickCard(json: String?): String {
        json ?: return ""
        runCatching {
            val jsonObject = JSONObject(json)
            val optString = jsonObject.optJSONObject("data")?.optString("attractionId")
            // Same parsing as openPagePlayVideo, reading attractionId instead of videoUrl.
            JumpActivity.jumpMapActivity(optString)
        }
        return ""
    }

    /**
     * 中奖记录
     */
    @JavascriptInterface
    fun prizeDrawIWinningRecord(json: String?): String {
        JumpActivity.jumpActivitiesRecordActivity()
        return ""
    }

    /**
     * 活动分享
     */
    @JavascriptInterface
    fun prizeDrawInviteFriends(json: String?): String {
        JumpActivity.jumpActivitiesShareActivity()
        return ""
    }

    /**
     * 用户信息
     */
    @JavascriptInterface
    fun getUserInfo(json: String?): String {
        // device_id prefers a non-empty OAID, then the stored UUID, then an empty string.
        // headerHeight converts the status bar height from pixels to dp, rounds it and adds 44;
        // for example, 72 px at density 3 gives 24 + 44 = 68.
        val info = WebUserInfo(
            token = MMKVUtil.userToken,
            device_id = IOaidUtilFacade.getOaid().takeIf { !it.isNullOrEmpty() } ?: MMKVUtil.getUUID() ?: "",
            headerHeight = (BarUtils.getStatusBarHeight() / Resources.getSystem().displayMetrics.density).roundToInt() + 44
        )
        val adapter = moshi.adapter(WebUserInfo::class.java)
        // 这里使用 runCatching，确保在序列化过程中捕获异常
        return runCatching {
            // On failure the stack trace is logged and an empty string is returned instead of
            // JSON.
            adapter.toJson(info)
        }.onFailure { e ->
            e.stackTraceToString().log()
        }.getOrNull().orEmpty()
    }

    /**
     * 获取公共 Header
     */
    @JavascriptInterface
    fun getUserHeader(json: String?): String {
        // 获取当前顶部 Activity
        val topActivity = AppHelper.topActivity ?: return ""

        // 构建共用的 Header
        val headers = AppHelper.buildCommonHeaders(topActivity)
        // 使用 Moshi 适配器序列化为 JSON 字符串
        val adapter = moshi.adapter(Map::class.java)
        // As in getUserInfo, a serialization failure is logged and yields an empty string; with no
        // top activity the method has already returned empty before building headers.
        return runCatching {
            adapter.toJson(headers)
        }.onFailure { e ->
            e.stackTraceToString().log()
        }.getOrNull().orEmpty()
    }
}
