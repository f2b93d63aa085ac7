/*
 * Handles a failed file download by storing the throwable in the error Ref, where the caller can
 * check it after collection. It then prints and logs the stack trace with the url.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class RepositoryViewModelReturnFileErrorHandler(
    private val error: Ref.ObjectRef<Throwable?>, private val url: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<ResponseBody?>,
        e: Throwable
    ) {
        error.element = e
        e.printStackTrace()
        val errorStr = e.stackTraceToString()
        log("报错了 url:" + url + ",e:" + errorStr)
    }
}
