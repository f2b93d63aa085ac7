/*
 * Exposes Google sign-in through the router-registered facade by delegating to GoogleLoginHelper.
 */
package com.evravia.googlelogin

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IGoogleLoginHelperFacade

@Route(path = "/googleLogin/GoogleLoginHelper")
class GoogleLoginHelperFacade : IGoogleLoginHelperFacade {

    override fun init(context: Context) {
    }

    override fun launch(
        activityContext: FragmentActivity,
        uuid: String?,
        l: (id: String?) -> Unit
    ) {
        // The callback gets the ID token or null, and is skipped when credential retrieval fails.
        GoogleLoginHelper.launch(activityContext, uuid, l)
    }
}
