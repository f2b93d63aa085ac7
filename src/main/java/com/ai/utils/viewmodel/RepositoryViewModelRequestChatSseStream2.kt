/*
 * Posts a JSON body to a streaming endpoint and turns the server-sent-event response into beans of
 * classOfT emitted on the flow. Lines starting with "data:" build up in a buffer until a blank
 * line ends the event, and the buffered text is then parsed and emitted, with "[DONE]" mapped to a
 * DONE event. Any other line is tried as an error body. An exception while reading emits an ERROR
 * event, and the reader is closed in every case.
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
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

@Suppress("BlockingMethodInNonBlockingContext")  // 抑制“在非阻塞上下文中调用阻塞方法”的警告
suspend fun FlowCollector<Any?>.requestSseStream(
    requestHashMap: HashMap<String, Any>?, url: String, viewModel: RepositoryViewModel, classOfT: Class<*>
) {
    // A null map gives an empty string, which is still sent with the JSON media type.
    val paramsString = requestHashMap?.moshiToJson() ?: ""
    val requestBody = paramsString.toRequestBody("application/json; charset=utf-8".toMediaType())
    log("post url:$url")
    log("paramsString:$paramsString")
    // 发起 SSE 流式请求
    val headers = AppHelper.buildCommonHeaders(viewModel.context)
    val responseBody = viewModel.apiRepository.requestPostStreamBaseResult(url, requestBody, headers)
    // 没有响应体时 reader 为空，直接结束
    val reader: BufferedReader? = responseBody?.charStream()?.buffered()
    try {
        // 读取流式数据
        val builder = StringBuilder()
        var line: String?
        while (reader?.readLine().also { s -> line = s } != null) {
            // Several data lines in one event are joined with no separator, so "data: {\"a\""
            // followed by "data: :1}" becomes {"a":1}.
            if (line!!.startsWith("data:")) {// 以 "data:" 开头的字符串
                // 如果行以 "data:" 开头，去除 "data:"，并将剩余字符串添加到 StringBuilder
                builder.append(
                    line!!.removePrefix("data:").trim()
                )
            } else if (line!!.isBlank()) {
                // 如果行是空白行，表示一条完整数据的结束
                // 如果流结束时，最后一条数据可能是一个空行,所以需要判断是否有数据
                if (builder.isNotEmpty()) {
                    // For the input "data: [DONE]" followed by a blank line, the code emits
                    // {"event":"DONE"} parsed as classOfT rather than the raw text.
                    if (builder.startsWith("[DONE]")) {
                        log("requestSseStream 请求 DONE")
                        emit("""{"event":"DONE"}""".moshiToBean(classOfT))
                    } else {
                        log("requestSseStream 每条 ${builder}")
                        emit(builder.toString().moshiToBean(classOfT))
                    }
                    builder.clear() // 清空 StringBuilder，准备下一条数据的解析
                } else {
                    log("requestSseStream 每条 empty")
                }
            } else {
                // A line that is neither data nor blank is parsed as an error body, and only a
                // non-null error leads to an errorMessage bean and an error check.
                var errorData = line!!.moshiToBean(BaseErrorData::class.java)
                if (errorData?.error != null) {//检查错误
                    emit("""{"errorMessage":"${errorData.error!!.message}"}""".moshiToBean(classOfT))
                    ErrorCodeHelper.checkError(errorData, requestHashMap)
                    log("requestSseStream 请求 出错")
                } else {
                    log("requestSseStream 请求 else:${builder}")
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Reading failures end the stream with a single ERROR event instead of passing the
        // exception to the collector.
        emit("""{"event":"ERROR"}""".moshiToBean(classOfT))
        log("requestSseStream SSE Error - URL: $url, Exception: ${e.stackTraceToString()}")
    } finally {
        // 确保关闭 BufferedReader，以释放资源
        reader?.close()
    }
}
