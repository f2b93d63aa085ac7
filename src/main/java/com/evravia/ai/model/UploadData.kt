/*
 * Wraps an optional item that holds one nullable url string.
 */
package com.evravia.ai.model

data class UploadData(
    val `data`: UploadItemData?
) {
    data class UploadItemData(
        val url: String?
    )
}
