/*
 * Stores the decoded response of a post or put flow in the shared result Ref, which the caller
 * reads after collection. In SSE mode the data lines are rebuilt into one JSON object holding a
 * list array and decoded with Gson. Otherwise the whole body goes through moshiToBean after an
 * error check.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import com.ai.utils.ext.moshiToBean
import com.ai.utils.net.model.BaseErrorData
import com.ai.utils.net.status.ErrorCodeHelper
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RepositoryViewModelPostPutCollector<T>(
    private val isSSe: Boolean,
    private val requestHashMap: Map<String, Any?>?,
    private val result: Ref.ObjectRef<T?>,
    private val classOfT: Class<T>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (isSSe) {
            // A JSON object that mentions both error and productId is treated as an error body,
            // and the result is cleared only if checkError returns true.
            if (value != null
                && value.startsWith("{") == true
                && value.contains("error") == true
                && value.contains("productId") == true
            ) {
                val baseErrorData =
                    moshiToBean(value, BaseErrorData::class.java)
                if (baseErrorData != null && ErrorCodeHelper.checkError(baseErrorData, requestHashMap)) {
                    result.element = null
                }
            } else if (value != null) {
                val finalData = value.replace("data:[DONE]", "")
                // Example: data:{a}\ndata:{b}\ndata:[DONE] becomes {a}\n,{b}\n here, and json
                // below becomes {"list":[{a},{b}]}. The regex drops any ,event: tail up to the end
                // of its line.
                val events = finalData
                    .replace("data:", ",").replaceFirst(",", "")
                val json = events.let {
                    "{" + """"list":""" + "[" + it.replace(
                        ",event:.*".toRegex(),
                        ""
                    ) + "]}"
                }.replace("\n", "").replace("\t", "")
                if (events.contains("error:")) {
                    result.element = null
                } else {
                    result.element = Gson().fromJson(
                        json,
                        classOfT
                    )
                    log("result:" + result.element)
                }
            }
        } else {
            val baseErrorData =
                value?.let { moshiToBean(it, BaseErrorData::class.java) }
            // The body is decoded into classOfT only when checkError returns false; otherwise
            // result keeps its earlier value.
            if (!ErrorCodeHelper.checkError(baseErrorData, requestHashMap)) {
                result.element =
                    value?.let {
                        moshiToBean(
                            it,
                            classOfT
                        )
                    }
            }
        }
    }
}
