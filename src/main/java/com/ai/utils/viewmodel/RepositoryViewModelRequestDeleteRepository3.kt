/*
 * Prints and logs the stack trace of a failed request to url, and emits nothing on the flow.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.requestDeleteRepositoryError(
    url: String,
    e: Throwable
){
    e.printStackTrace()
    log("报错了 url:$url,e:${e.stackTraceToString()}")
}
