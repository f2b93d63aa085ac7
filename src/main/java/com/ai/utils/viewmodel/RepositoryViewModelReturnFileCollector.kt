/*
 * Saves a downloaded response body to outputFilePath and publishes that path through the
 * resultPath Ref for the caller.
 */
package com.ai.utils.viewmodel

import com.ai.utils.ext.log
import java.io.File
import java.io.FileOutputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class RepositoryViewModelReturnFileCollector(
    private val outputFilePath: String?,
    private val resultPath: Ref.ObjectRef<String?>,
) : FlowCollector<ResponseBody?> {
    override suspend fun emit(value: ResponseBody?) {
        // With a null or empty path, nothing is written and resultPath is left unchanged.
        if (!outputFilePath.isNullOrEmpty()) {
            val outputFile = File(outputFilePath)
            val inputStream = value?.byteStream()
            inputStream?.use { input ->
                log("inputStream:" + input)

                // Both streams are closed by use, and an existing file is overwritten.
                FileOutputStream(outputFile).use { outputStream ->
                    input.copyTo(outputStream)
                }
            }
            resultPath.element = outputFilePath
        }
    }
}
