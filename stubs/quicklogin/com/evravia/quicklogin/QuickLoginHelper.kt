// Stand-in for the operator one-tap login (NetEase quick login; its SDK is not in the tree): no operator
// service is reachable here, so fetching the number fails and no one is signed in through it. Only a
// test's own call (answerForTest) gives it a prefetched number and the token pair of the one-tap page.
package com.evravia.quicklogin

import android.app.Activity
import android.content.Context
import com.evravia.language.utils.StringHelper

object QuickLoginHelper {
    private var context: Context? = null
    private var number: String? = null
    private var tokens: Pair<String, String>? = null

    /**
     * Whether the last number prefetch succeeded.
     */
    var prefetchResult = false
        private set

    /**
     * For tests only: the number the operator prefetches (null: the prefetch fails, as by default) and
     * the token and access token the one-tap page then hands back.
     */
    fun answerForTest(number: String?, token: String? = null, accessToken: String? = null) {
        this.number = number
        tokens = if (token != null && accessToken != null) token to accessToken else null
    }

    fun initWangYiQuickLogin(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Prefetches the phone number; the listener gets null on success, else the error message.
     */
    fun initPhoneNumber(listener: ((String?) -> Unit)? = null) {
        prefetchResult = number != null
        listener?.invoke(if (prefetchResult) null else context?.let { StringHelper.getString(it, com.tugugu.www.R.string.quick_login_unavailable) } ?: "")
    }

    /**
     * Opens the one-tap page for the prefetched number; the user's tap there hands the token pair to the
     * listener.
     */
    fun setOnQuickLoginListener(activity: Activity, listener: (token: String, accessToken: String) -> Unit) {
        if (!prefetchResult) return
        tokens?.let { (token, accessToken) -> listener(token, accessToken) }
    }
}
