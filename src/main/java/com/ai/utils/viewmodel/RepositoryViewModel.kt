/*
 * Wraps an injected ApiService so view models built on this class can make GET, POST, PUT, DELETE,
 * file-download and server-sent-event requests as suspend calls. Most request methods build the
 * common headers through AppHelper, then run the call in a cold flow that flowOn moves to
 * Dispatchers.IO. Inside that flow they log the url and headers and emit the response text or
 * body. Failures are caught and logged with the url, so the object-returning methods yield null
 * and the download method yields ApiResult.Error. Results are written by the collector into a
 * local var or Ref.ObjectRef and read after collect returns, while the SSE methods hand back the
 * flow itself for the caller to collect.
 */
package com.ai.utils.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.ai.utils.ext.log
import com.ai.utils.ext.moshiToJson
import com.ai.utils.ext.saveToFile
import com.ai.utils.ext.toJson
import com.ai.utils.global.AppHelper
import com.ai.utils.model.ApiResult
import com.ai.utils.net.remote.ApiService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.android.ext.android.inject
import kotlin.jvm.internal.Ref

/**
 * Open so feature view models can subclass it and reuse the request helpers. Because the
 * application is held by AndroidViewModel, the context used for headers is the application context
 * rather than an activity.
 */
open class RepositoryViewModel(application: Application) : AndroidViewModel(application) {
    // 使用委托懒加载 Repository
    internal val apiRepository: ApiService by application.inject()

    fun getContext(): Context = getApplication<Application>().applicationContext

    val context: Context @JvmName("context") get() = getContext()

    /**
     * [T]要解析成实体类对象
     * [url]请求对象接口地址
     * [customHeader]自定义请求头参数
     */
    suspend fun <T : Any> requestRepository(
        url: String, classOfT: Class<T>, customHeader: Map<String, String> = emptyMap()
    ): T? {
        // The caller's customHeader goes to AppHelper together with the context to produce the
        // full header map that requestUrlRepository sends unchanged.
        val headers = AppHelper.buildCommonHeaders(getContext(), customHeader)
        return requestUrlRepository(url, classOfT, headers)
    }

    /**
     * [T]要解析成实体类对象
     * [url]请求对象接口地址
     * [headers]完整请求头
     */
    private suspend fun <T : Any> requestUrlRepository(
        url: String, classOfT: Class<T>, headers: Map<String, String> = emptyMap()
    ): T? {
        // Mutable holder the collector can write into from inside the flow pipeline; if the flow
        // fails before emitting, element is never set and the method returns null.
        val t = Ref.ObjectRef<T>()
        // Network and body reading run on Dispatchers.IO through flowOn, while collect runs in the
        // caller's context. Any failure, including a bad response, is logged and swallowed, so the
        // method returns null instead of throwing; an error envelope goes to ErrorCodeHelper.
        flow {
            val responseBody = apiRepository.requestBaseResult(url, headers)
            "url:$url".log()
            "GET".log()
            "headers:$headers".log()
            // A null responseBody gives a null json, which is still emitted, so the collector sees
            // one emission either way.
            val json = responseBody?.string()
            "解密后数据：$json".log()
            emit(json)
        }.flowOn(Dispatchers.IO).catch { e ->
            e.message.log(url)
        }.collect(UrlResultCollector(classOfT, t))
        return t.element
    }

    /**
     * [T]要解析成实体类对象
     * [url]请求对象接口地址
     * [requestHashMap]请求对象参数转换Map数据结构
     * [customHeader]自定义请求头参数
     */
    suspend fun <T : Any> requestPutRepository(
        url: String,
        classOfT: Class<T>,
        requestHashMap: Map<String, Any?>?,
        customHeader: Map<String, String> = emptyMap()
    ): T? {
        val headers = AppHelper.buildCommonHeaders(getContext(), customHeader)
        // isPut routes the shared builder to requestPutBaseResult; PUT calls never attach a file
        // or enable SSE because those parameters keep their defaults.
        return requestPostPutRepository(
            url, classOfT, requestHashMap, headers, isPut = true
        )
    }

    /**
     * [T]要解析成实体类对象
     * [url]请求对象接口地址
     * [requestHashMap]请求对象参数转换Map数据结构
     * [postFile]附加本地文件【可选】
     * [postFileDescription]附加本地文件唯一描述【可选】=基本唯一时间戳值，标识这条数据
     * [customHeader]自定义请求头参数
     * [isSSe]是否开启SSe监听
     */
    suspend fun <T : Any> requestPostRepository(
        url: String,
        classOfT: Class<T>,
        requestHashMap: Map<String, Any?>?,
        postFile: File? = null,
        postFileDescription: HashMap<String, *>? = null,
        customHeader: Map<String, String> = emptyMap(),
        isSSe:Boolean = false
    ): T? {
        val headers = AppHelper.buildCommonHeaders(getContext(), customHeader)
        // A non-null postFile switches the body to multipart, and isSSe is only handed on to the
        // collector.
        return requestPostPutRepository(
            url, classOfT, requestHashMap, headers, postFile, postFileDescription,isSSe = isSSe
        )
    }
    /**
     * [url]请求对象接口地址
     * [requestHashMap]请求对象参数转换Map数据结构
     */
    suspend fun requestPostReturnFileRepository(
        url: String,requestHashMap: Map<String, Any?>?,outputFilePath:String
        ):ApiResult<String>{
        // Both vars are captured by the flow lambdas; throwable is set only in catch and decides
        // between Error and Success at the end.
        var throwable: Throwable? = null
        var resultPath: String? = null
        flow {
            val headers = AppHelper.buildCommonHeaders(getContext())
            // A null map still sends a body, built from the empty string, rather than no body.
            val json = requestHashMap?.let {
                it.moshiToJson()
            } ?: ""
            val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBody = apiRepository.requestPostBaseResult(url, requestBody, headers)
            "url:$url".log()
            "Post".log()
            "paramsString:$json".log()
            "headers:$headers".log()
            emit(responseBody)
        }.flowOn(Dispatchers.IO).catch { e ->
            e.message.log(url)
            throwable = e
        }.collect { responseBody ->
            withContext(Dispatchers.IO) {
                // also runs on the result of the whole chain whether or not a body existed, so
                // resultPath becomes outputFilePath whenever the collector receives an emission.
                responseBody?.byteStream()?.saveToFile(outputFilePath).also {
                    resultPath = outputFilePath
                }
            }
        }
        // Example: a network exception sets throwable, nothing is emitted, and the caller gets
        // ApiResult.Error; otherwise the caller gets Success carrying outputFilePath.
        return throwable?.let {
            ApiResult.Error(it)
        } ?: ApiResult.Success(resultPath ?: "")

    }

    /**
     * [url]请求对象接口地址
     * [classOfT]要解析成实体类对象
     * [requestHashMap]请求对象参数转换Map数据结构
     * [headers]当前请求头
     * [postFile]附加本地文件【可选】
     * [postFileDescription]附加本地文件唯一描述【可选】=基本唯一时间戳值，标识这条数据
     * [isPut]是否是更新请求
     * [isSSe]是否开启SSe监听
     */
    private suspend fun <T : Any> requestPostPutRepository(
        url: String,
        classOfT: Class<T>,
        requestHashMap: Map<String, Any?>?,
        headers: Map<String, String> = emptyMap(),
        postFile: File? = null,
        postFileDescription: HashMap<String, *>? = null,
        isPut: Boolean = false,
        isSSe:Boolean = false
    ): T? {
        // Stays null unless RepositoryViewModelPostPutCollector stores a value; that collector
        // also receives isSSe and the original map.
        val t = Ref.ObjectRef<T?>()
        flow {
            //1、创建参数请求体
            val requestBody = if (postFile != null) {
                // A null map yields an empty string as the JSON part.
                val json = requestHashMap?.moshiToJson()?.ifEmpty { "" } ?: ""

                //2、封装Multipart
                val multipartBody = MultipartBody.Builder().apply {
                    // The JSON travels as an unnamed text/plain first part, placed ahead of the
                    // file part.
                    addPart(json.toRequestBody("text/plain".toMediaTypeOrNull()))
                    //若存在多个，可以调用多次addFormDataPart()方法
                    addFormDataPart(
                        postFileDescription?.keys?.firstOrNull() ?: "${System.currentTimeMillis()}",
                        postFile.name, postFile.asRequestBody()
                    )
                    // FORM makes the body multipart/form-data. The file part's field name is the
                    // first key of postFileDescription, or the current millisecond timestamp when
                    // that map is null or empty.
                    setType(MultipartBody.FORM)
                }.build()
                multipartBody
            } else {
                val json = requestHashMap?.moshiToJson()?.ifEmpty { "" } ?: ""
                json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            }

            //4、构建请求参数
            val responseBody = if (isPut) {
                // The same request body is used for PUT and POST; only the ApiService method
                // differs.
                apiRepository.requestPutBaseResult(url, requestBody, headers)
            } else {
                apiRepository.requestPostBaseResult(url, requestBody, headers)
            }
            //4.1、日志检查数据
            "url:$url".log()
            if (isPut) "Put".log() else "Post".log()
            "paramsString:$requestBody".log()
            "headers:$headers".log()

            //5、等待对象请求完成数据回调
            emit(responseBody?.string())
        }.flowOn(Dispatchers.IO).catch { e ->
            e.message.log(url)
        }.collect(RepositoryViewModelPostPutCollector(isSSe, requestHashMap, t, classOfT))
        return t.element
    }

    suspend fun <T : Any> requestSseStream(
        url: String,
        classOfT: Class<T>,
        requestHashMap: HashMap<String, Any>): Flow<T?>{
        // The flow is cold: headers are built and the request starts only when a collector
        // subscribes; the stream is read by RepositoryViewModelSseStream.
        @Suppress("UNCHECKED_CAST")
        return flow<Any?> {
            // classOfT is cast to Class<Any> so the flow can be typed Flow<Any?>, and the whole
            // flow is cast back to Flow<T?>. The cast is unchecked and holds only if every emitted
            // value is a T or null.
            this@RepositoryViewModel.requestSseStream(this, requestHashMap, url, classOfT as Class<Any>)
        }.flowOn(Dispatchers.IO) as Flow<T?>
    }
    suspend fun <T : Any> requestDeleteRepository(
        url: String,
        classOfT: Class<T>,
        requestHashMap: Map<String, Any?>?,
        customHeader: Map<String, String> = emptyMap()
    ): T? {
        // A plain var works here because collect runs in this coroutine. It stays null on failure
        // or on a null or empty body.
        var t: T? = null
        flow {
            val headers = AppHelper.buildCommonHeaders(getContext(), customHeader)
            // DELETE still carries a JSON body; a null map sends an empty string.
            val paramsString = requestHashMap?.moshiToJson() ?: ""

            val requestBody = paramsString.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val responseBody = apiRepository.requestDeleteBaseResult(url, requestBody, headers)
            val json = responseBody?.string()
            "url:$url".log()
            "解密后数据：$json".log()
            emit(json)
        }.flowOn(Dispatchers.IO).catch { e ->
            e.message.log(url)
        }.collect { responseBody ->
            if (responseBody.isNullOrEmpty()) {
                // Null or empty text is skipped so toJson never parses it, leaving t null.
                return@collect
            }
            t = responseBody.toJson(classOfT)
        }
        return t
    }

    /**
     * [T]要解析成实体类对象
     * [url]请求对象接口地址
     * [requestHashMap]请求对象参数转换Map数据结构
     */
    suspend fun <T : Any> requestChatSseStream(
        url: String,
        classOfT: Class<T>,
        requestHashMap: HashMap<String, Any>
    ): Flow<T?>{
        // Only the common headers are sent; the stream is read by
        // RepositoryViewModelRequestChatSseStream2.
        @Suppress("UNCHECKED_CAST")
        return flow<Any?> {
            // The flow's collector is the receiver here, and it is passed together with the view
            // model and the un-cast class.
            this.requestSseStream(requestHashMap, url, this@RepositoryViewModel, classOfT)
        }.flowOn(Dispatchers.IO) as Flow<T?>
    }
}
