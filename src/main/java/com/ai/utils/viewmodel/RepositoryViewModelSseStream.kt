/*
 * Posts the request map as a JSON body and reads the response as a server-sent event stream,
 * emitting one decoded classOfT object per event to the collector. Data lines are joined until a
 * blank line ends the event. A [DONE] event emits a synthetic done status, a tts_message_end event
 * is only logged, and any other non-data line is tried as an error body. Any exception emits a
 * generic error status, and the reader is closed in every case.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import com.ai.utils.ext.moshiToBean
import com.ai.utils.ext.moshiToJson
import com.ai.utils.global.AppHelper
import com.ai.utils.net.model.BaseErrorData
import com.ai.utils.net.status.ErrorCodeHelper
import java.io.BufferedReader
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun RepositoryViewModel.requestSseStream(
    collector: FlowCollector<Any?>,
    requestHashMap: HashMap<String, Any>?,
    url: String,
    classOfT: Class<Any>
) {
    // 准备请求数据
    val paramsString =
        requestHashMap?.let {
            // A null map sends an empty body.
            it.moshiToJson()
        } ?: ""
    val requestBody = paramsString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    log("post url:" + url)
    log("paramsString:" + paramsString)
    // 构建请求头
    val requestHeaders = AppHelper.buildCommonHeaders(context)
    // 发送POST请求并获取响应体
    val stream =
        apiRepository.requestPostStreamBaseResult(url, requestBody, requestHeaders)
    // If the response body is null, the reader is null, so the loop below exits at once and
    // nothing is emitted.
    val reader: BufferedReader? = stream?.charStream()?.buffered()
    try {
        val eventData = java.lang.StringBuilder()
        // 逐行读取响应数据，解析SSE格式
        while (true) {
            // End of stream stops the loop, and data still buffered without a closing blank line
            // is not emitted.
            val line = reader?.readLine() ?: break
            if (line.startsWith("data:")) {
                val data = line.removePrefix("data:").trim()
                // Lines are joined without separators, so data:{"a": followed by data:1} forms
                // {"a":1}.
                eventData.append(data)
            } else if (line.isBlank()) {
                if (eventData.isNotEmpty()) {
                    // 统一集合内容，判断是否为“完成”事件
                    if (eventData.startsWith("event:{event=tts_message_end")) {
                        log("requestSseStream 请求 tts_message_end")
                    } else if (eventData.startsWith("[DONE]")) {
                        log("requestSseStream 请求 DONE")
                        // Decoded from a fixed JSON literal, so the collector receives the same
                        // type for completion as for data.
                        val doneResponse =
                            moshiToBean(
                                """{"message":{"status":"done"}}""",
                                classOfT
                            )
                        // 向外发射一个特殊标记，表示完成
                        collector.emit(doneResponse)
                    } else {
                        log("requestSseStream 请求 eventData:" + eventData.toString())
                        // 将JSON字符串解析为响应对象
                        val streamResponse = moshiToBean(
                            eventData.toString(),
                            classOfT
                        )
                        // 发射每个解析到的响应对象
                        collector.emit(
                            streamResponse
                        )
                    }
                    // Cleared after every handled event, including tts_message_end, so the next
                    // event starts empty.
                    eventData.clear()
                } else {
                    // 空data处理
                    log("requestSseStream 请求 eventData empty")
                }
            } else {
                // 错误信息
                val baseErrorData =
                    moshiToBean(
                        line,
                        BaseErrorData::class.java
                    )
                if (baseErrorData?.error != null) {
                    val streamResponse =
                        moshiToBean(
                            """{"message":{"status":"error","errorMessage":"${baseErrorData.error?.message}"}}""",
                            classOfT
                        )
                    // The error status is emitted before checkError runs.
                    collector.emit(streamResponse)
                    ErrorCodeHelper.checkError(
                        baseErrorData,
                        requestHashMap
                    )
                    log("requestSseStream 请求 出错")
                } else {
                    log("requestSseStream 请求 else:" + eventData.toString())
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Decoding failures and read errors both land here; the error object is emitted and the
        // loop is over.
        val streamResponse =
            moshiToBean(
                """{"message":{"status":"error"}}""",
                classOfT
            )
        collector.emit(streamResponse)
        log("requestSseStream SSE Error - URL: $url, Exception: ${e.stackTraceToString()}")
    } finally {
        // Runs on success and failure alike.
        reader?.close()
    }
}
