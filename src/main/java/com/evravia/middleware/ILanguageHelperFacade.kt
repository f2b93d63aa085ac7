/*
 * Downloads text for a URL and language code through the routed provider; as a suspend function it
 * must run in a coroutine, and it returns a Boolean.
 */
package com.evravia.middleware

import com.alibaba.android.arouter.facade.template.IProvider
import com.evravia.middleware.ext.MyRouter

interface ILanguageHelperFacade : IProvider {

    companion object : ILanguageHelperFacade by (MyRouter.build("/language/languageHelper") as ILanguageHelperFacade)

    suspend fun downloadText(
        url: String,
        languageCode: String,
        listener: ((url: String, languageCode: String) -> Unit)? = null
    ): Boolean
}
