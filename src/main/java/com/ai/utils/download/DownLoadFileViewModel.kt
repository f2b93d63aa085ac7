/*
 * Downloads a URL into a local file on a coroutine and reports progress and the final result
 * through a caller-supplied DownloadStatus callback; it also wraps one repository request. The
 * download builds a GET request with the app's common headers and runs it through a per-call
 * OkHttp client. That client's interceptor either short-circuits with a private status code when a
 * same-length file already exists, or wraps the body so that each read pushes a percentage to the
 * listener. Inside a flow on the IO dispatcher, the body is copied to disk, and failures become
 * DownloadStatus.Error, which deletes the file before the listener sees it.
 */
package com.ai.utils.download

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ai.utils.ext.md5
import com.ai.utils.ext.log
import com.ai.utils.file.FileUtil
import com.ai.utils.global.AppHelper
import com.ai.utils.net.ApiUtil
import com.ai.utils.net.model.BaseSuccessData
import com.ai.utils.viewmodel.RepositoryViewModel
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

class DownLoadFileViewModel(
    private val application: Application,
    private val okHttpClient: OkHttpClient
) : RepositoryViewModel(application) {

    companion object {
        //文件已缓存
        private const val FILE_CACHE_CODE = 10086
    }


    /**
     * Down load file
     *
     * @param url String?
     * @param fileName String?
     * @param filePath String
     * @param scope CoroutineScope
     * @param isFileNameNeedMd5 Boolean 是否需要给文件名进行Md5加密
     * @param listener 下载回调，成功在[DownloadStatus.Done]中的file属性有文件信息
     */
    fun downLoadFile(
        url: String?,
        fileName: String?,
        filePath: String = FileUtil.getDownloadFileCacheDir(),
        scope: CoroutineScope = viewModelScope,
        needToast: Boolean = true,
        isFileNameNeedMd5: Boolean = true,
        listener: ((DownloadStatus) -> Unit)?
    ) {
        // A null file name throws on the caller's thread before any coroutine starts, whereas a
        // null url is thrown inside the flow and reaches the listener as an Error.
        if (fileName == null) {
            throw IOException()
        }
        // With hashing on, the same fileName always maps to the same cache file, which is what
        // lets the length check below find an earlier download.
        val file = File(filePath, if (isFileNameNeedMd5) fileName.md5() else fileName)
        // Done and Error reach the listener in this scope's context, but Progress is invoked from
        // the counting source while the flow body runs on Dispatchers.IO.
        scope.launch {
            flow {
                url ?: throw IOException()
                val builder = Request.Builder()
                    .url(url)
                    .get()
                val commonHeaders = AppHelper.buildCommonHeaders(application)
                for ((key, value) in commonHeaders) {
                    builder.addHeader(key, value)
                }
                val request = builder.build()
                // newBuilder keeps the client's configuration, and the interceptor added here
                // applies only to this one call.
                val response = okHttpClient.newBuilder().addInterceptor {
                    val response = it.proceed(it.request())
                    kotlin.run {
                        if (file.exists()) {
                            // The cache check compares only byte counts: if the server reports
                            // 2048 and the file holds 2048 bytes, it reports Progress(100) and
                            // skips the body; if the file holds 1500 bytes, the file is deleted
                            // and downloaded again.
                            if (response.body?.contentLength() == file.length()) {
                                //文件已缓存，直接返回成功
                                listener?.invoke(DownloadStatus.Progress(100))
                                // The replacement response keeps the original headers and protocol
                                // but has an empty body, so nothing is written. Because its code
                                // is outside 200..299, the collector must test FILE_CACHE_CODE
                                // before isSuccessful.
                                return@run response.newBuilder()
                                    .code(FILE_CACHE_CODE)
                                    .body("".toResponseBody())
                                    .protocol(response.protocol).build()
                            } else {
                                //文件长度不一致
                                file.delete()
                            }
                        }
                        // The wrapped source is created on the first source() call and reused, so
                        // the stream read later and the byte counter stay the same object.
                        var bufferedSource: BufferedSource? = null
                        response.newBuilder()
                            .body(object : ResponseBody() {
                                override fun contentLength(): Long {
                                    // The server's value passes through unchanged, including -1
                                    // for an unknown length; 0 is used only when there is no body.
                                    return response.body?.contentLength() ?: 0
                                }

                                override fun contentType(): MediaType? {
                                    return response.body?.contentType()
                                }

                                override fun source(): BufferedSource {
                                    if (bufferedSource == null) {
                                        bufferedSource = response.body?.source()?.let { source ->
                                            object : ForwardingSource(source) {
                                                //统计当前下载的字节大小
                                                var totalBytesRead = 0L

                                                override fun read(
                                                    sink: Buffer,
                                                    byteCount: Long
                                                ): Long {
                                                    val read = super.read(sink, byteCount)
                                                    totalBytesRead += if (read != -1L) read else 0

                                                    // A contentLength of 0 is skipped to avoid dividing
                                                    // by zero. For example, with contentLength 1000, a
                                                    // running total of 250 bytes reports Progress(25).
                                                    if (read != -1L && contentLength() != 0L) {
                                                        val progress =
                                                            (totalBytesRead * 100 / contentLength()).toInt()
                                                        //更新状态
                                                        listener?.invoke(DownloadStatus.Progress(progress))
                                                    }
                                                    return read
                                                }
                                            }.buffer()
                                        }
                                    }
                                    return bufferedSource!!
                                }

                            }).build()
                    }
                }
                    .build()
                    .newCall(request)
                    .execute()
                // use closes the body after the copy. If there is no body at all, the elvis branch
                // emits an Error carrying the response's description.
                response.body?.use { body ->
                    if (FILE_CACHE_CODE == response.code) {
                        emit(DownloadStatus.Done(file))
                    } else if (response.isSuccessful) {
                        val fileSize = body.contentLength()
                        file.outputStream().use { fos ->
                            val bis = body.byteStream()
                            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                            var bytesRead: Int
                            var total = 0L
                            var progress = 0L
                            // Each read here pulls through the counting source installed by the
                            // interceptor, and that source is what delivers progress updates to
                            // the listener.
                            while (bis.read(buffer).also { bytesRead = it } >= 0) {
                                fos.write(buffer, 0, bytesRead);
                                total += bytesRead;

                                val current = total * 100 / fileSize
                                if (current - progress > 5) {
                                    progress = current
                                }
                            }
                            total
                        }
                        // Done is emitted only after use has closed the output stream, so the file
                        // on disk is complete when the listener receives it.
                        emit(DownloadStatus.Done(file))
                    } else {
                        // A non-2xx response becomes an Error, and the collector then deletes
                        // whatever file exists at the target path.
                        emit(DownloadStatus.Error(Throwable(response.toString())))
                    }
                } ?: emit(DownloadStatus.Error(Throwable(response.toString())))
            }.flowOn(Dispatchers.IO)
                .catch { emit(DownloadStatus.Error(it)) }
                .collect {
                    // Deleting on every Error means no partially written file is left to be
                    // measured by a later cache check.
                    if (it is DownloadStatus.Error) {
                        if (file.exists()) {
                            file.delete()
                        }
                        // needToast only controls whether the failing url is logged here.
                        if (needToast) {
                            "error url：$url".log()
                        }
                    }
                    listener?.invoke(it)
                }
        }
    }

    /**
     * Suspends in the caller's coroutine, builds the endpoint through ApiUtil, and lets
     * requestRepository fetch the result and parse it into BaseSuccessData.
     */
    suspend fun requestDownFinish(attractionId: String, type: Int): BaseSuccessData? {
        val listApi = ApiUtil.getApiFileDownloadFinish(attractionId, type)
        return requestRepository(listApi, BaseSuccessData::class.java)
    }
}
