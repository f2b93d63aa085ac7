package com.evravia.buryingpoint

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IFacebookFacade

/**
 * Facebook app events for the Google channel. No Facebook SDK is part of the app, so starting it
 * and reporting an event do nothing.
 */
@Route(path = "/facebook/FaceBookUtil")
class FaceBookUtilFacade : IFacebookFacade {

    override fun init(context: Context?) {
    }

    override fun initSdk() {
    }

    override fun initBuryingPoint(activity: Activity, event: String) {
    }
}
