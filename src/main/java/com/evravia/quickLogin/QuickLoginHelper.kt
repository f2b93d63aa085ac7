package com.evravia.quicklogin

import android.app.Activity
import android.content.Context
import com.evravia.language.utils.StringHelper

/**
 * Stand-in for the operator one-tap login (NetEase quick login). No operator service is reachable
 * here, so fetching the number always fails and no one is signed in through it.
 */
object QuickLoginHelper {
    private var context: Context? = null

    /**
     * Whether the last number prefetch succeeded; never, here.
     */
    var prefetchResult = false
        private set

    fun initWangYiQuickLogin(context: Context) {
        this.context = context.applicationContext
    }

    /**
     * Prefetches the phone number; the listener gets null on success, else the error message.
     */
    fun initPhoneNumber(listener: ((String?) -> Unit)? = null) {
        prefetchResult = false
        listener?.invoke(context?.let { StringHelper.getString(it, com.tugugu.www.R.string.quick_login_unavailable) } ?: "")
    }

    /**
     * Opens the one-tap page; without a prefetched number it never reports a token.
     */
    fun setOnQuickLoginListener(activity: Activity, listener: (token: String, accessToken: String) -> Unit) {
    }
}
