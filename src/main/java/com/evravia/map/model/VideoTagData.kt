/*
 * Holds an optional list of tags, each a nullable id and tag text.
 */
package com.evravia.map.model

data class VideoTagData(
    val data: List<VideoTagItemData>?
) {
    data class VideoTagItemData(
        val id: String?,
        val tag: String?
    )
}
