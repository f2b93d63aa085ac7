/*
 * Looks up one site's guide audio by walking the package folders under the offline cache directory
 * and matching file names.
 */
package com.evravia.map

import com.ai.utils.file.FileUtil
import java.io.File

/**
 * Finds a site's guide audio among the unpacked offline packages.
 */
object VoicePlayUtil {

    /**
     * Offline files are named "<prefix>_<siteId>_<rest>" inside the package folders of the offline
     * cache directory; the first one whose second part is [fileName] wins. [index] is the offline
     * status the caller was answered with and only says that a package is there.
     *
     * @return the file's absolute path, or "" when no package holds the site
     */
    fun getLocalAudioFilePath(fileName: String, index: Int): String {
        // A missing cache directory makes listFiles return null, which yields "".
        val packages = File(FileUtil.getOfflineCacheDir()).listFiles() ?: return ""
        packages.filter { it.isDirectory }.forEach { dir ->
            dir.listFiles()?.forEach {
                val split = it.name.split("_")
                // Example: "a_12_b.mp3" splits into [a, 12, b.mp3] and matches fileName "12". A
                // name with fewer than three parts never matches.
                if (it.isFile && split.size > 2 && split[1] == fileName) {
                    return it.absolutePath
                }
            }
        }
        return ""
    }
}
