/*
 * Handles a failed post or put flow by printing the throwable and logging it with the url. An HTTP
 * error logs its response error body, and any other throwable logs its full stack trace.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class RepositoryViewModelPostPutErrorHandler(
    private val url: String
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        e: Throwable
    ) {
        e.printStackTrace()
        if (e is HttpException) {
            val errorBody = e.response()?.errorBody()?.string()
            log("报错了 url:" + url + ",e:" + errorBody)
        } else {
            val errorStr = e.stackTraceToString()
            log("报错了 url:" + url + ",e:" + errorStr)
        }
    }
}
