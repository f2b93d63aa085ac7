/*
 * Wraps one optional Serializable item of image url, path and id; the wrapper isn't.
 */
package com.evravia.map.model

import java.io.Serializable

data class UploadPhotoData(
    val data: UploadPhotoItemData?
) {

    data class UploadPhotoItemData(
        val imageUrl: String?,
        val path: String?,
        val id: String?
    ) : Serializable
}
