/*
 * Reuses WebActivity's screen and registers the script bridge in initWebView, which runs before
 * the first page loads. Its own launcher sends the same title and url extras through the shared
 * intent builder.
 */
package com.evravia.ai.web

import android.content.Context
import com.evravia.ai.web.bean.WebJS

/**
 * A web page whose script can call back into the app through WebJS (open the profile, orders,
 * footprints, photos or the privacy policy).
 */
class WebIncludeActivity : WebActivity() {

    override fun initWebView() {
        binding.webView.addJavascriptInterface(WebJS(), "android")
    }

    companion object {
        fun launchActivity(context: Context, title: String?, url: String?) {
            context.startActivity(intent(context, WebIncludeActivity::class.java, title, url))
        }
    }
}
