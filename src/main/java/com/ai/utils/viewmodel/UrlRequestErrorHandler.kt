/*
 * Catch handler for a String url flow that only reports the failure.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: 实现请求url，且返回结果为String ，的请求报错处理
 */
class UrlRequestErrorHandler(private val url:String) :suspend (FlowCollector<String>, Throwable) -> Unit{
    /**
     * Emits nothing to the collector, so downstream receives no fallback value.
     */
    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        e.printStackTrace()
        log("报错了 url:${url},e:${e.stackTraceToString()}")
    }
}
