/*
 * Sends SDK startup and per-Activity event reporting through the companion delegate to the
 * provider at the facebook route path.
 */
package com.evravia.middleware

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IFacebookFacade : IProvider {

    companion object : IFacebookFacade by (MyRouter.build("/facebook/FaceBookUtil") as IFacebookFacade)

    fun initSdk()

    fun initBuryingPoint(activity: Activity, event: String)
}
