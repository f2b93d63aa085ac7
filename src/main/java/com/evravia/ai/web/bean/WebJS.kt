/*
 * Lets JavaScript in a web page open native screens. Each @JavascriptInterface method takes no
 * arguments, returns nothing and opens one destination. Most methods start an activity from
 * GlobalContext.mContext. The privacy page instead opens in WebIncludeActivity, and the order
 * screen is delegated to JumpActivity.
 */
package com.evravia.ai.web.bean

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.ai.utils.context.GlobalContext
import com.ai.utils.net.ApiUtil
import com.evravia.ai.R
import com.evravia.ai.home.ExploreClockInActivity
import com.evravia.ai.me.MyInformationActivity
import com.evravia.ai.me.photo.MyPhotoActivity
import com.evravia.ai.web.WebIncludeActivity
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.JumpActivity

class WebJS {

    /**
     * The WebView calls annotated methods on its own background thread, not the main thread.
     */
    @JavascriptInterface
    fun jumpUserInfo() {
        GlobalContext.mContext.apply {
            val intent = Intent(this, MyInformationActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
            // Activity; without it, Android throws in that case.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun jumpPrivacyPolicy() {
        GlobalContext.mContext.apply {
            // The title is localized through StringHelper using this context's resources, and the
            // URL comes from ApiUtil.
            val protocolPrivate = StringHelper.getString(resources, R.string.protocol_private)
            WebIncludeActivity.launchActivity(this, protocolPrivate, ApiUtil.apiProtocolPrivate)
        }
    }

    @JavascriptInterface
    fun jumpMyOrder() {
        // The context and flags for this jump are chosen inside JumpActivity, not here.
        JumpActivity.jumpMyOrderActivity()
    }

    @JavascriptInterface
    fun jumpClockIn() {
        GlobalContext.mContext.apply {
            val intent = Intent(this, ExploreClockInActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun jumpMyPhoto() {
        GlobalContext.mContext.apply {
            val intent = Intent(this, MyPhotoActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun destroy() {
    }
}
