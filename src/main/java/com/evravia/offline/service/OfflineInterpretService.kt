/*
 * Runs a started Android service that downloads offline audio packages, unpacks them and decrypts
 * their files into the offline cache folder. The "update" extra of each start intent chooses
 * between a first download and an update. Both paths launch a coroutine on an IO scope that takes
 * one of three semaphore permits and starts the view model's download. The download reports
 * progress, done or error, and each status goes to the facade records and to the event bus. The
 * permit is returned on done or error, before decrypt runs; decrypt needs the key file in the
 * download cache folder and the private key in assets.
 */
package com.evravia.offline.service

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.ai.utils.R
import com.ai.utils.download.DownLoadFileViewModel
import com.ai.utils.download.DownloadStatus
import com.ai.utils.ext.log
import com.ai.utils.ext.toast
import com.ai.utils.file.FileUtil
import com.ai.utils.global.AppConfig
import com.ai.utils.view.EventbusUtil
import com.blankj.utilcode.util.ZipUtils
import com.evravia.language.utils.StringHelper
import com.evravia.middleware.IOfflineInterpretUtilFacade
import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import org.koin.core.context.GlobalContext

class OfflineInterpretService : Service() {
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)
    /**
     * Allows at most three download coroutines past acquire at a time; later ones wait until a
     * Done or Error callback releases a permit.
     */
    private val semaphore = Semaphore(3)

    /**
     * Resolved from the Koin global context when the service is constructed, so Koin must already
     * be started by then.
     */
    private val viewModel: DownLoadFileViewModel = GlobalContext.get().get()


    companion object {
        // Set in onCreate and cleared in onDestroy; volatile so other threads see the current
        // value.
        @Volatile
        var isRunning = false
    }

    override
    fun onCreate() {
        super.onCreate()
        isRunning = true
        // Foreground start is only attempted from API 26 (O) on; older versions run the service as
        // a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startFG()
        }
    }

    private fun startFG() {
        val notification =
            ServiceNotificationBuilder(this).buildNotification("离线下载")

        // runCatching swallows any exception from startForeground, so a refused foreground start
        // does not crash onCreate.
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && notification != null) {
                startForeground(
                    6002,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(6002, notification)
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // A null intent or a missing extra counts as false, so it takes the first-download path,
        // which then returns at once for a null intent.
        val update = intent?.getBooleanExtra("update", false) ?: false
        if (update) {
            downLoadFileUpdate(intent)
        } else {
            downLoadFile(intent)
        }
        // The system will not recreate the service on its own after killing it, so interrupted
        // downloads are not resumed.
        return START_NOT_STICKY
    }

    private fun downLoadFileUpdate(intent: Intent?) {
        if (intent == null) return
        // Each required extra that is missing ends the request silently, with no record, event or
        // toast.
        val id = intent.getStringExtra("id") ?: return
        val url = intent.getStringExtra("url") ?: return
        val zipName = intent.getStringExtra("zipName") ?: return
        val md5 = intent.getStringExtra("md5") ?: return

        serviceScope.launch {
            semaphore.acquire()

            val downloadDir = FileUtil.getOfflineCacheDir()
            viewModel.downLoadFile(
                url,
                zipName,
                downloadDir,
                serviceScope,
                false,
                false
            ) { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                        val progress = status.value
                        // Update progress only goes to the event bus; no facade record is written
                        // for updates.
                        EventbusUtil.updateOfflineDownload(id, progress, 2)
                    }

                    is DownloadStatus.Done -> {
                        // The permit is freed before the slow unpack and decrypt, so a waiting
                        // download can start meanwhile.
                        semaphore.release()
                        requestDownLoadFinish(id, 3)
                        EventbusUtil.updateOfflineDownload(id, 100, 3)
                        // Decrypt runs only if the cache already holds a folder named by the id
                        // plus an underscore, e.g. "42_abc" for id 42; without one the zip stays
                        // unprocessed.
                        IOfflineInterpretUtilFacade.updateMd5Data(id, md5)
                        //解压更新路径
                        File(downloadDir).listFiles()
                            ?.find { it.isDirectory && it.name.startsWith("${id}_") }
                            ?.let { dir ->
                                decrypt(
                                    status.file.absolutePath,
                                    "${downloadDir}/${id}",
                                    dir.absolutePath,
                                    md5,
                                    true
                                )
                            }
                    }

                    is DownloadStatus.Error -> {
                        semaphore.release()
                        EventbusUtil.updateOfflineDownload(id, 0, 4)
                        // Posted to the main looper so the toast is shown from the main thread,
                        // whatever thread runs the callback.
                        Handler(Looper.getMainLooper()).post {
                            StringHelper.getString(resources, R.string.toast_download_fail).toast()
                        }
                    }
                }
            }
        }
    }

    private fun downLoadFile(intent: Intent?) {
        if (intent == null) return
        val id = intent.getStringExtra("id") ?: return
        val cover = intent.getStringExtra("cover") ?: return
        val url = intent.getStringExtra("url") ?: return
        val fileName = intent.getStringExtra("fileName") ?: return
        val zipName = intent.getStringExtra("zipName") ?: return
        val md5 = intent.getStringExtra("md5") ?: return

        // The record is created before the download starts, so progress and status updates have a
        // row to update.
        IOfflineInterpretUtilFacade.insertData(id, fileName, cover, "")

        // onStartCommand runs on the main thread, so this toast needs no Handler post.
        StringHelper.getString(resources, R.string.toast_downloading).toast()

        serviceScope.launch {
            semaphore.acquire()

            val downloadDir = FileUtil.getOfflineCacheDir()
            viewModel.downLoadFile(
                url,
                zipName,
                downloadDir,
                serviceScope,
                false,
                false
            ) { status ->
                when (status) {
                    is DownloadStatus.Progress -> {
                        val progress = status.value
                        // Each progress value goes to the stored record and to the event bus with
                        // status 2; Done writes 100 with status 3 and Error writes 0 with status
                        // 4.
                        IOfflineInterpretUtilFacade.updateData(id, progress, 2)
                        EventbusUtil.updateOfflineDownload(id, progress, 2)
                    }

                    is DownloadStatus.Done -> {
                        semaphore.release()
                        requestDownLoadFinish(id, 2)
                        IOfflineInterpretUtilFacade.updateData(id, 100, 3)
                        IOfflineInterpretUtilFacade.updateMd5Data(id, md5)
                        EventbusUtil.updateOfflineDownload(id, 100, 3)

                        // The package is decrypted into "<id>_<md5>". With a null md5 and isUpdate
                        // false, the target folder is wiped first and no rename follows.
                        decrypt(status.file.absolutePath,
                            "${downloadDir}/${id}",
                            "${downloadDir}/${id}_${md5}",
                            null,
                            false)
                    }

                    is DownloadStatus.Error -> {
                        semaphore.release()
                        IOfflineInterpretUtilFacade.updateData(id, 0, 4)
                        EventbusUtil.updateOfflineDownload(id, 0, 4)
                        Handler(Looper.getMainLooper()).post {
                            StringHelper.getString(resources, R.string.toast_download_fail).toast()
                        }
                    }
                }
            }
        }
    }

    private fun requestDownLoadFinish(attractionId: String, type: Int) {
        // Runs in the view model's scope, not serviceScope, so the finish request is not tied to
        // the service's job.
        viewModel.viewModelScope.launch {
            viewModel.requestDownFinish(attractionId, type)
        }
    }

    /**
     * Returns false and moves nothing if the source is not an existing folder or if the target
     * already exists.
     */
    private fun renameDirectory(oldDir: File, newDir: File): Boolean {
        if (!oldDir.exists() || !oldDir.isDirectory) return false
        if (newDir.exists()) return false
        return oldDir.renameTo(newDir)
    }

    /**
     * Unzips srcPath into unZipPath and decrypts every top-level file there into newDirPath. It
     * then deletes the zip and the unpacked folder, prunes outdated files on update and renames
     * the folder when md5 is given.
     */
    private fun decrypt(
        srcPath: String,
        unZipPath: String,
        newDirPath: String,
        md5: String?,
        isUpdate: Boolean
    ) {
        val privateKeyFile =
            File(FileUtil.getDownloadFileCacheDir(), AppConfig.KEY_FILE_NAME)

        // This file holds the Base64 RSA-encrypted AES key and IV. Without it, the files are
        // neither unpacked nor decrypted.
        if (!privateKeyFile.exists()) {
            Handler(Looper.getMainLooper()).post {
                StringHelper.getString(resources, R.string.toast_download_fail).toast()
            }
            return
        }

        // The key file is read before the asset opens; a read error here is outside the try, so it
        // is not reported through the failure path.
        val readText = privateKeyFile.readText(Charsets.UTF_8)

        //读取私钥文件
        this.assets.open("config/client_private_1.key").use {
            try {
                // Unpacked inside the try, so a broken zip is reported as a failed download.
                ZipUtils.unzipFile(srcPath, unZipPath)
                // The asset stream is the PKCS#8-encoded RSA private key.
                val privateKeyBytes = it.readBytes()
                //使用私钥解密key和iv
                val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
                val privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(keySpec)
                //解密key和iv
                val encryptedBytes = Base64.decode(readText, Base64.DEFAULT)
                val rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                rsaCipher.init(Cipher.DECRYPT_MODE, privateKey)
                // The RSA-decrypted bytes are UTF-8 text holding the Base64 AES key and IV on
                // separate lines.
                val combined = rsaCipher.doFinal(encryptedBytes)

                // 分割 key 和 iv
                val parts = String(combined, Charsets.UTF_8).lines().filter { it.isNotBlank() }
                // With fewer than two non-blank lines, the method leaves the block without
                // decrypting, deleting or showing any toast.
                if (parts.size < 2) return@use
                val keyBase64 = parts[0]
                val ivBase64 = parts[1]

                // 步骤 3: 解码 AES key 和 IV
                val aesKeyBytes = Base64.decode(keyBase64, Base64.DEFAULT)
                val ivBytes = Base64.decode(ivBase64, Base64.DEFAULT)

                // 步骤 4: 准备 AES 解密
                val secretKeySpec = SecretKeySpec(aesKeyBytes, "AES")
                // CipherInputStream calls doFinal at end of stream, which returns the cipher to
                // its initialized state, so one cipher with the same key and IV serves every file.
                val aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                val ivSpec = IvParameterSpec(ivBytes)
                aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)

                val rootDir = File(unZipPath)
                val targetDir = File(newDirPath)

                if (!isUpdate) {
                    // A first download replaces the target folder completely; an update writes
                    // over the existing folder and keeps its other files.
                    FileUtil.deleteFile(targetDir)
                }

                if (!targetDir.exists()) targetDir.mkdirs()

                val fileNameList = mutableListOf<String>()
                // Only plain files directly in the unpacked folder are decrypted; subfolders are
                // skipped.
                if (rootDir.exists() && rootDir.isDirectory) {
                    rootDir.listFiles()?.forEach { file ->
                        if (file.isFile) {
                            val decryptedFileName =
                                file.name.removeSuffix(".enc") + ".mp3"
                            val decryptedFile = File(targetDir, decryptedFileName)
                            // Only updates track the written names, for the pruning step below.
                            if (isUpdate) {
                                fileNameList.add(decryptedFileName)
                            }
                            file.inputStream().use { input ->
                                CipherInputStream(input, aesCipher).use { cipherStream ->
                                    decryptedFile.outputStream().use { output ->
                                        cipherStream.copyTo(output)
                                    }
                                }
                            }
                        }
                    }
                }

                // The zip and the unpacked folder are removed only after every file has been
                // decrypted.
                FileUtil.deleteFile(File(srcPath))
                FileUtil.deleteFile(File(unZipPath))

                if (isUpdate && targetDir.isDirectory) {
                    // A category is the name before its last underscore. If the update wrote
                    // "intro_2.mp3" and "intro_3.mp3", then "intro_1.mp3" in the folder is
                    // deleted, while "gate_1.mp3" stays because no gate file was written.
                    val categories: Set<String> = fileNameList
                        .map { it.substringBeforeLast("_") }
                        .toSet()
                    val validFileNames: Set<String> =
                        fileNameList.toSet()

                    val filesToRemove = mutableListOf<File>()
                    targetDir.listFiles()?.forEach { file ->
                        val fileName = file.name
                        val shouldCheckDeletion =
                            fileName.substringBeforeLast("_") in categories
                        if (shouldCheckDeletion && fileName !in validFileNames) {
                            filesToRemove.add(file)
                        }
                    }

                    filesToRemove.forEach { it.delete() }
                }

                // On update the old folder is renamed to the new md5, e.g. "42_abc" becomes
                // "42_def" for md5 "def"; if "42_def" already exists nothing is moved.
                if (!md5.isNullOrEmpty()) {
                    val oldDir = File(newDirPath)
                    val newDirName = "${unZipPath}_$md5"
                    val newDir = File(newDirName)
                    renameDirectory(oldDir, newDir)
                }

                Handler(Looper.getMainLooper()).post {
                    StringHelper.getString(resources, R.string.toast_download_success).toast()
                }
            } catch (e: Exception) {
                // Any failure is logged, the record is marked failed and a failure toast is shown.
                // The zip and unpacked folder are not deleted.
                log("offlineInterpretService e:" + e)
                // The unpack path ends with the id, so its last segment gives the record to mark
                // as failed.
                val id = File(unZipPath).name
                IOfflineInterpretUtilFacade.updateData(id, 0, 4)
                EventbusUtil.updateOfflineDownload(id, 0, 4)
                Handler(Looper.getMainLooper()).post {
                    StringHelper.getString(resources, R.string.toast_download_fail).toast()
                }
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so other threads stop seeing the service as running.
        isRunning = false
        super.onDestroy()
    }

    /**
     * Binding is not supported; the service is only started through intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

}
