/*
 * Picks images through PictureSelector, saves a bitmap as a JPEG into the shared pictures
 * collection, and turns a Base64 string into a Bitmap. The picker and the save helper both do
 * their work inside the callback handed to PermissionUtil.requestPermissionPhoneExternalStorage.
 * They report back through the lambdas the caller passes in, while the decode helper stands alone.
 */
package com.ai.utils.image

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.ai.utils.file.PermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import java.io.File

object ImageUtil {
    /**
     * to select an image
     * @param activity Activity?
     */
    fun chooseImage(
        activity: FragmentActivity?,
        count: Int,
        fileKbSize: Long = 5 * 1024 * 1024,
        listener: (List<LocalMedia>) -> Unit
    ) {
        // A null activity ends the call with no callback; the default fileKbSize of 5 * 1024 *
        // 1024 = 5,242,880 goes unchanged to setFilterMaxFileSize.
        if (activity == null) return
        PermissionUtil.requestPermissionPhoneExternalStorage(activity) {
            // The gallery lists images only, hides the camera entry and caps the selection at
            // count; a cancel invokes nothing, so listener only hears about completed picks.
            PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(CoilEngine())
                .setMaxSelectNum(count)
                .setFilterMaxFileSize(fileKbSize)
                .isDisplayCamera(false)
                .setSelectorUIStyle(PictureSelectorStyle())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        listener.invoke(result)
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    fun saveImageToGallery(
        activity: FragmentActivity?,
        bmp: Bitmap,
        onSaved: (() -> Unit)? = null
    ) {
        if (activity==null) return

        PermissionUtil.requestPermissionPhoneExternalStorage(activity) {
          // DIR falls back to the literal Pictures when the constant is empty, and serves as
          // RELATIVE_PATH from Q on or as the public directory name below Q.
          val DIR = Environment.DIRECTORY_PICTURES.takeIf { !it.isNullOrEmpty() } ?: "Pictures"

          // An exception in either branch is caught here, so the call never throws and onSaved is
          // not reached after it.
          runCatching {
              // From Q on, the image goes through MediaStore with a relative path. Below Q, it is
              // written as a plain file in the public pictures folder.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                  val values = ContentValues().apply {
                      // The name is the current time in milliseconds plus .jpg, e.g. a reading of
                      // 1234 gives 1234.jpg.
                      put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                      put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                      put(MediaStore.Images.Media.RELATIVE_PATH, DIR)
                  }
                  val uri = activity.contentResolver.insert(
                      MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
                  )
                  // The JPEG is written at quality 100 into the new row's stream; if insert or
                  // openOutputStream returns null, nothing is written.
                  uri?.let { activity.contentResolver.openOutputStream(it)?.use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) } }

              } else {
                  val picDir = Environment.getExternalStoragePublicDirectory(DIR)
                  val file = File(picDir, "${System.currentTimeMillis()}.jpg")
                  file.outputStream().use { out ->
                      bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
                      out.flush()
                  }
                  // The scan's completion callback is ignored, so onSaved runs without waiting for
                  // the file to be indexed.
                  MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), arrayOf("image/jpeg")) { _, _ -> }
              }
              onSaved?.invoke()
          }
      }
    }

    fun decodeBase64ToBitmap(base64Str: String): Bitmap? {
        // Malformed Base64 makes decode throw and the catch returns null, while bytes that are no
        // image make decodeByteArray itself return null.
        try {
            val imageBytes = Base64.decode(base64Str, Base64.DEFAULT) // 解码Base64
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) // 转换为Bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
