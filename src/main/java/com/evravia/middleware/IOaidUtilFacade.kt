/*
 * Forwards OAID setup, SDK init and lookup to the routed provider; getOaid may return null, and
 * initOaid takes an optional callback with a Boolean.
 */
package com.evravia.middleware

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface IOaidUtilFacade : IProvider {

    companion object : IOaidUtilFacade by (MyRouter.build("/oaid/OaidUtil") as IOaidUtilFacade)
    fun initOaid(context: Context,l:((haveOaid:Boolean)->Unit)? = null)
    fun initSdk()
    fun getOaid(): String?
}
