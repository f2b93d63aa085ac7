/*
 * Exposes OaidUtil behind IOaidUtilFacade, registered with ARouter at /oaid/OaidUtil so callers
 * reach it by path. Each method delegates to OaidUtil, and init does nothing.
 */
package com.evravia.oaid

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evravia.middleware.IOaidUtilFacade

@Route(path = "/oaid/OaidUtil")
class OaidUtilFacade: IOaidUtilFacade {
    override fun init(context: Context) {
    }

    override fun initSdk() {
        OaidUtil.initSdk()
    }

    override fun initOaid(context: Context, listener: ((Boolean) -> Unit)?) {
        OaidUtil.initOaid(context, listener)
    }

    override fun getOaid(): String? {
        return OaidUtil.getOaid()
    }
}
