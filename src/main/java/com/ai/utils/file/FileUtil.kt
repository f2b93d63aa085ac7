/*
 * Builds and creates named cache folders under one app cache root, copies, deletes and zips files,
 * and keeps a daily text log plus an RSA decrypt helper. Every folder getter goes through
 * getCacheDir, which prefers the external cache and falls back to the internal one, then creates
 * the folder on demand and returns its absolute path. writeLog and testLog append to log.txt in
 * the log folder from coroutines on the IO dispatcher, and zipLog packs that same file into
 * log.zip in the zip folder. deleteLogZip later removes the zip by rebuilding the same path.
 */
package com.ai.utils.file

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import com.ai.utils.context.GlobalContext
import com.ai.utils.ext.formatCompleteTime
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtil {

    /**
     * Each CACHE_ constant is one folder name directly under the cache root returned by
     * getCacheDir.
     */
    private const val CACHE_JPG = "jpg"
    private const val CACHE_LOG = "log"
    private const val CACHE_IMAGE = "image"
    private const val CACHE_IMAGE_CAMERA = "image_camera"
    private const val CACHE_VIDEO = "video"
    private const val CACHE_APK = "apk"
    private const val CACHE_JSON = "json"
    private const val CACHE_AUDIO = "audio"
    private const val CACHE_CHAT_AUDIO = "chat_audio"
    private const val CACHE_MUSIC = "music"
    private const val CACHE_H5 = "h5"
    private const val CACHE_WEB = "web"
    private const val CACHE_WEBP = "webp"
    private const val CACHE_PAG = "pag"
    private const val CACHE_OFFLINE = "offline"
    private const val CACHE_DB = "db"
    private const val CACHE_AUTH = "auth"
    private const val CACHE_CROP = "crop"
    private const val CACHE_DOWNLOAD = "download"
    private const val CACHE_TRANSLATE = "translate"
    private const val CACHE_GAME = "game"
    private const val CACHE_ZIP = "zip"
    /**
     * TEXT_LOG is shared by writeLog, testLog and zipLog, and ZIP_LOG by zipLog and deleteLogZip,
     * so renaming one must keep those pairs in step.
     */
    private const val TEXT_LOG = "log.txt"
    private const val ZIP_LOG = "log.zip"

    /**
     * Without the JvmName, this property's JVM getter would be getApkCacheDir(), which clashes
     * with the function below; the same holds for the other renamed properties.
     */
    @get:JvmName("apkCacheDir")
    val apkCacheDir get() = getApkCacheDir()

    /**
     * Like every folder getter here, this calls mkdirs only when the folder is missing, ignores
     * its result and returns the absolute path, so callers get a usable path on each call even
     * after the cache was cleared.
     */
    fun getApkCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_APK)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * 获取图片缓存路径
     */
    fun getJpgCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_JPG)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Removes the whole jpg folder; the next getJpgCacheDir call creates it again.
     */
    fun clearJpgCacheDir() {
        val file = File(getCacheDir() + File.separator + CACHE_JPG)
        if (file.exists()) {
            // File.delete only removes an empty directory, so deleteFile is used to remove the
            // folder and its images recursively.
            deleteFile(file)
        }
    }

    /**
     * 获取ZIP缓存路径
     */
    fun getZipCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_ZIP)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getVideoCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_VIDEO)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    @get:JvmName("imageCacheDir")
    val imageCacheDir get() = getImageCacheDir()

    fun getImageCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_IMAGE)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * No function has this getter's JVM name, so it needs no JvmName rename.
     */
    val imageCameraCacheDir: String get() {
        val file = File(getCacheDir() + File.separator + CACHE_IMAGE_CAMERA)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getAuthCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_AUTH)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getDbCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_DB)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getOfflineCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_OFFLINE)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getDownloadFileCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_DOWNLOAD)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Gives each language its own subfolder; for "en" the result is <cache>/translate/en, and
     * mkdirs creates both levels if needed.
     */
    fun getDownloadTranslateCacheDir(languageCode: String): String {
        val file = File(getCacheDir() + File.separator + CACHE_TRANSLATE, languageCode)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getDownloadH5CacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_H5)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getWebCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_WEB)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getWebpCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_WEBP)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getGameCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_GAME)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    @get:JvmName("pagCacheDir")
    val pagCacheDir get() = getPagCacheDir()

    fun getPagCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_PAG)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    @get:JvmName("audioCacheDir")
    val audioCacheDir get() = getAudioCacheDir()

    fun getAudioCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_AUDIO)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    @get:JvmName("chatAudioCacheDir")
    val chatAudioCacheDir get() = getChatAudioCacheDir()

    fun getChatAudioCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_CHAT_AUDIO)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getMusicCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_MUSIC)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getLogCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_LOG)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * mkdir creates only the last level, so this folder is made only when the cache root itself
     * already exists.
     */
    fun getJsonCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_JSON)
        if (!file.exists()) {
            file.mkdir()
        }
        return file.absolutePath
    }

    /**
     *裁剪图片
     */
    fun getImageCropCacheDir(): String {
        val file = File(getCacheDir() + File.separator + CACHE_CROP)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     *清除裁剪的图片缓存
     */
    fun clearImageCropCacheDir(context:Context){
        // Uses the passed context, not GlobalContext, to find the same cache root the crop folder
        // getter uses.
        val file = File(getCacheDir(context) + File.separator + CACHE_CROP)
        if (file.exists()){
            // As with the jpg folder, deleteFile removes the crop directory and its contents.
            deleteFile(file)
        }
    }

    /**
     * 获取当前应用的缓存路径
     * 外部存储可用时使用外部缓存目录，否则使用内部缓存目录
     */
    private fun getCacheDir(context: Context = GlobalContext.mContext): String {
        var file: File? = null
        // The external cache is tried when external storage is mounted or built in;
        // externalCacheDir can still be null, which the elvis below handles.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            file = context.externalCacheDir
        }
        // Falls back to internal storage, so the result is never null.
        return file?.absolutePath ?: context.cacheDir.absolutePath
    }

    private fun getFilesDir(context: Context): String {
        var file: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            // getExternalFilesDir(null) returns the top-level app files folder, or null, in which
            // case the internal files folder is used.
            file = context.getExternalFilesDir(null)
            if (file == null) {
                return context.filesDir.path
            } else {
                return file.path
            }
        }
        return context.filesDir.path
    }

    /**
     * 复制单个文件
     *
     * @param oldPath
     * String 原文件路径 如：c:/fqf.txt
     * @param newPath
     * String 复制后路径 如：f:/fqf.txt
     */
    fun copyFile(oldPath: String?, newPath: String?) {
        try {
            // A missing source leaves the destination untouched; any stream error is only printed.
            val oldfile = File(oldPath)
            if (oldfile.exists()) {
                // 文件存在时
                var byteread: Int
                // 读入原文件
                val inStream = FileInputStream(oldPath)
                // FileOutputStream truncates an existing destination, so the copy overwrites
                // rather than appends.
                val fs = FileOutputStream(newPath)
                // Bytes move in chunks of up to 1444; the last read may be shorter, so only
                // byteread bytes are written each time.
                val buffer = ByteArray(1444)
                while (true) {
                    byteread = inStream.read(buffer)
                    if (byteread == -1) {
                        break
                    }
                    fs.write(buffer, 0, byteread)
                }
                inStream.close()
                fs.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 从指定路径中获取文件名
     *
     * @param filepath 文件全路径
     * @return 文件名
     */
    fun getFileNameFromPath(filepath: String?): String? {
        // Example: "/sdcard/a/b.png" gives "b.png"; "/sdcard/a/" is returned as is because the
        // slash is the last character; null and "" are returned unchanged.
        var filepath = filepath
        if (filepath != null && filepath.length > 0) {
            val sep = filepath.lastIndexOf('/')
            if (sep > -1 && sep < filepath.length - 1) {
                filepath = filepath.substring(sep + 1)
            }
        }
        return filepath
    }

    /**
     * Takes the text after the last dot: "a.tar.gz" gives "gz", "name." gives "", and "name" gives
     * null.
     */
    fun getExtension(fileName: String): String? {
        return if (fileName.lastIndexOf('.') == -1) {
            null
        } else {
            val type = fileName.substring(fileName.lastIndexOf('.') + 1)
            type.trim()
        }
    }

    /**
     * 将bitmap保存到特定文件--路径自定义
     */
    fun saveBitToLocal(bm: Bitmap, path: String?) {
        try {
            // An existing file is deleted first so the new image does not mix with old bytes.
            val mCurrentPhotoFile = File(path)
            if (mCurrentPhotoFile.exists()) {
                mCurrentPhotoFile.delete()
            }

            var out: FileOutputStream? = null
            out = FileOutputStream(mCurrentPhotoFile)
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.flush()
            out.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * File.length returns 0 for a missing file, so a missing path and a null path both give 0.
     */
    fun getFileSize(filePath: String?): Long {
        if (filePath != null) {

            val file = File(filePath)
            return file.length()
        }
        return 0
    }

    /**
     * 删除文件或目录，不删除当前目录
     */
    fun deleteFileNoDirectory(filePath: String) {
        deleteFileNoDirectory(File(filePath))
    }

    /**
     * 删除文件或目录，不删除当前目录
     */
    fun deleteFileNoDirectory(file: File) {
        // Clears a folder's contents but keeps the folder itself; a plain file is simply deleted.
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                val files = file.listFiles()
                if (files != null) {
                    for (file1 in files) {
                        deleteFile(file1)
                    }
                }
            }
        }
    }

    /**
     * 删除指定路径下的某个文件或当前目录
     */
    fun deleteFile(file: File) {
        // runCatching swallows any error, so a failed delete leaves the file in place without
        // telling the caller.
        runCatching {
            if (file.exists()) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    // Children are deleted depth first before the folder, because File.delete
                    // fails on a folder that still has entries.
                    val files = file.listFiles()
                    if (files != null) {
                        for (i in files.indices) {
                            val f = files[i]
                            deleteFile(f)
                        }
                    }
                    file.delete()
                } else {
                    file.delete()
                }
            }
        }
    }

    /**
     * Appends this string, prefixed with the current time, to log.txt; with openCauseBy the
     * caller's stack trace is added as a second entry.
     */
    fun String.writeLog(openCauseBy: Boolean = false) {
        val filePath = getLogCacheDir()
        val file = File(filePath, TEXT_LOG)
        // Keeps the log to one day: if log.txt was last changed on another calendar date than
        // today (e.g. modified 2 days earlier), it is deleted and a fresh one starts with this
        // entry.
        if (file.exists()) {
            // 获取文件的最后修改时间
            val lastModifiedTime = file.lastModified()
            val lastModifiedDate = Date(lastModifiedTime)
            // 获取当前日期
            val currentDate = Date()
            // 定义日期格式化器
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val currentDateString = dateFormat.format(currentDate)
            val lastModifiedDateString = dateFormat.format(lastModifiedDate)
            if (currentDateString != lastModifiedDateString) {
                runCatching {
                    deleteFile(file)
                }
            }
        }
        // This handler does nothing, so a failed write is dropped silently instead of reaching the
        // default handler.
        val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
            }
        }
        val addLogCauseby: String?
        if (openCauseBy) {
            // The stack trace is captured here on the calling thread, before launch, so it shows
            // who called writeLog and not the coroutine's frames.
            addLogCauseby = addLogCauseby()
        } else {
            addLogCauseby = null
        }
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO + handler) {
            withContext(Dispatchers.IO) {
                // FileWriter with append true adds to the end and creates the file if it was just
                // deleted; use closes it after each entry.
                FileWriter(file, true).use {
                    it.append(System.currentTimeMillis().formatCompleteTime() + this@writeLog + "\n")
                }
                if (openCauseBy) {
                    FileWriter(file, true).use {
                        it.append(System.currentTimeMillis().formatCompleteTime() + addLogCauseby + "\n")
                    }
                }
            }
        }
    }

    /**
     * Streams the device log into log.txt in the background; the writer is opened here and closed
     * by the coroutine when the logcat output ends.
     */
    fun testLog() {
        try {
            val filePath = getLogCacheDir()
            val file = File(filePath, TEXT_LOG)
            val writer = FileWriter(file, true)
            // logcat with no options keeps waiting for new lines, so the read loop below runs as
            // long as the process keeps producing output.
            val process = Runtime.getRuntime().exec("logcat")
            val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                }
            }
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch(Dispatchers.IO + handler) {
                withContext(Dispatchers.IO) {
                    val reader = BufferedReader(InputStreamReader(process.inputStream))
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                        writer.write(line + "\n")
                    }
                    // 关闭写入流
                    writer.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Formats a throwaway exception's stack trace, so the text starts with the exception header
     * carrying the message "cause by:", followed by the current call chain.
     */
    private fun addLogCauseby(): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        val e = Exception("cause by:")
        e.printStackTrace(pw)
        val logString = sw.toString()
        pw.close()
        sw.close()
        return logString
    }

    /**
     * Returns the path of a zip holding log.txt as a single entry, or null when the log folder or
     * log.txt is missing or zipping throws.
     */
    fun zipLog(): String? {
        val file = File(getCacheDir() + File.separator + CACHE_LOG)
        if (!file.exists()) {
            return null
        }
        val textPath = "${file.absolutePath}${File.separator}${TEXT_LOG}"
        val zipPath = "${getZipCacheDir()}${File.separator}${ZIP_LOG}"
        try {
            val textFile = File(textPath)
            if (textFile.exists()) {
                val zipFile = File(zipPath)
                // An older log.zip is deleted so each call produces a zip of the current log only.
                if (zipFile.exists()) {
                    zipFile.delete()
                }
                val fileOutputStream = FileOutputStream(zipFile)
                val zipOutput = ZipOutputStream(fileOutputStream)
                val buff = ByteArray(1024)
                var len: Int
                FileInputStream(textFile).apply {
                    val input: InputStream = this
                    val entry = ZipEntry(textFile.name)
                    zipOutput.putNextEntry(entry)
                    // Copies in 1024-byte chunks until read returns -1; read returns 0 only for an
                    // empty buffer, so the > 0 test ends at end of file.
                    while (input.read(buff).also { len = it } > 0) {
                        zipOutput.write(buff, 0, len)
                    }
                    // Close the current entry
                    zipOutput.closeEntry()
                    input.close()
                }
                // The zip stream is closed before the file stream so the zip's central directory
                // is written out first.
                zipOutput.close()
                fileOutputStream.close()
                return zipPath
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Returns the input unchanged when it is empty or contains ".mp3"; otherwise it is Base64 text
     * holding one RSA block, which is decrypted with the private key in the assets file and
     * returned as UTF-8 text.
     */
    fun decrypt(base64Content: String): String {
        if (base64Content.contains(".mp3")) {
            return base64Content
        }
        if (base64Content.isEmpty()) {
            return base64Content
        }
        // The key is read and parsed on each call, and nothing here catches errors, so bad Base64,
        // a bad key or a wrong block size throws to the caller.
        return GlobalContext.mContext.assets.open("config/client_private_1.key").use { inputStream ->
            // 读取私钥文件内容
            val privateKeyData = inputStream.readBytes()

            // 生成私钥
            val keySpec = PKCS8EncodedKeySpec(privateKeyData)
            // The asset bytes must be a PKCS#8 encoded private key, or generatePrivate throws.
            val keyFactory = KeyFactory.getInstance("RSA")
            val privateKey = keyFactory.generatePrivate(keySpec)

            // 将Base64编码的加密字符串转换回字节数组
            val encryptedBytes = Base64.decode(base64Content, Base64.DEFAULT)
            // 创建Cipher对象
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

            // 初始化Cipher对象用于解密
            cipher.init(Cipher.DECRYPT_MODE, privateKey)

            // 解密字节数组
            val decryptedBytes = cipher.doFinal(encryptedBytes)

            // 将解密后的字节数组转换为字符串
            String(decryptedBytes, Charsets.UTF_8)
        }
    }

    /**
     * Deletes the zip at the same path zipLog writes to; deleteFile does nothing if it is already
     * gone.
     */
    fun deleteLogZip() {
        val zipPath = "${getZipCacheDir()}${File.separator}${ZIP_LOG}"
        val file = File(zipPath)
        deleteFile(file)
    }
}
