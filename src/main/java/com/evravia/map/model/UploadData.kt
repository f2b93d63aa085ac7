/*
 * Wraps one optional item carrying only a nullable url string.
 */
package com.evravia.map.model

data class UploadData(
    val data: UploadItemData?
) {
    data class UploadItemData(
        val url: String?
    )
}
