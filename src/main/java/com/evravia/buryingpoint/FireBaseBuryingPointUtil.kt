/*
 * Reports sign-up and login to Firebase Analytics, but only when AppHelper.isGoogleChannel is
 * true. Analytics collection is switched on right before the events are logged.
 */
package com.evravia.buryingpoint

import android.os.Bundle
import com.ai.utils.context.GlobalContext
import com.ai.utils.global.AppHelper
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

object FireBaseBuryingPointUtil {

    fun initCollect() {
        FirebaseAnalytics.getInstance(GlobalContext.mContext)
            .setAnalyticsCollectionEnabled(true)
    }

    // 登录、注册事件上报
    fun initSignUpLogin(method: String) {
        // On other channels nothing is sent, and collection is not enabled either.
        if (AppHelper.isGoogleChannel) {
            initCollect()

            // A single call logs both SIGN_UP and LOGIN with the same method value, so one action
            // counts as both events.
            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.SIGN_UP,
                Bundle().apply {
                    putString("method", method)
                })

            Firebase.analytics.logEvent(
                FirebaseAnalytics.Event.LOGIN,
                Bundle().apply {
                    putString("method", method)
                })
        }
    }
}
