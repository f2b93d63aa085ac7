// Stand-in for the Facebook app events behind /facebook/FaceBookUtil (the Facebook SDK, a remote
// service, is not part of the app): starting it and reporting an event do nothing.
package com.evravia.buryingpoint

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IFacebookFacade

/**
 * Facebook app events for the Google channel.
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
