/*
 * Nullable response wrapper carrying a single url string from an upload.
 */
package com.evravia.cameraview.model

data class UploadData(
    val data: UploadItemData?
) {
    data class UploadItemData(
        val url: String?
    )
}
