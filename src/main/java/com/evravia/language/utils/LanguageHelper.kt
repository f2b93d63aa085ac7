/*
 * Downloads a language's text archive into that language's translate cache folder, checks that
 * every archive entry resolves inside that folder, unzips it, and resumes the suspended caller
 * with true or false. The download view model comes from Koin and reports its status through a
 * callback. Only Done and Error resume the coroutine, while Progress is ignored.
 */
package com.evravia.language.utils

import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.file.FileUtil
import com.blankj.utilcode.util.ZipUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.coroutines.resume

object LanguageHelper : KoinComponent {

    suspend fun downloadText(
        url: String,
        languageCode: String,
        listener: ((url: String, languageCode: String) -> Unit)? = null
    ) = suspendCancellableCoroutine { continuation ->
        val viewModel: DownLoadFileViewModel by inject()
        val cacheDir = FileUtil.getDownloadTranslateCacheDir(languageCode)
        // Appending the current time in milliseconds makes each request URL differ from the last
        // one.
        viewModel.downLoadFile(
            url + "?ts=" + System.currentTimeMillis(),
            "text.zip",
            cacheDir
        ) { downloadStatus ->
            when (downloadStatus) {
                is DownloadStatus.Done -> {
                    val zipFile = downloadStatus.file
                    val folder = File(cacheDir)
                    val unzipped = try {
                        // A single entry resolving outside the folder rejects the whole archive
                        // before anything is extracted.
                        if (!entriesStayInside(zipFile, folder)) {
                            false
                        } else {
                            ZipUtils.unzipFile(zipFile, folder)
                            true
                        }
                    } catch (e: IOException) {
                        false
                    }
                    // The caller is resumed before the listener runs, and the listener fires only
                    // after a successful unzip, receiving the URL without the timestamp.
                    continuation.resume(unzipped)
                    if (unzipped) listener?.invoke(url, languageCode)
                }

                is DownloadStatus.Error -> {
                    continuation.resume(false)
                }

                is DownloadStatus.Progress -> {}
            }
        }
    }

    private fun entriesStayInside(zipFile: File, folder: File): Boolean {
        // Backslashes become slashes and each path is canonicalized, so '..' segments are
        // resolved. With base /c/en, the entry ../en2/a becomes /c/en2/a, which lacks the prefix
        // /c/en/ and is rejected.
        val basePath = folder.canonicalPath
        return ZipFile(zipFile).use { zip ->
            zip.entries().asSequence().all { entry ->
                val name = entry.name.replace("\\", "/")
                val targetPath = File(basePath, name).canonicalPath
                targetPath == basePath || targetPath.startsWith(basePath + File.separator)
            }
        }
    }

}
