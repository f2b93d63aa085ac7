/*
 * Holds an optional list of videos, each with nullable title, tag, cover, Long length and url.
 */
package com.evravia.map.model

data class VideoData(
    val data: List<VideoItemData>?
) {
    data class VideoItemData(
        val id: String?,
        val title: String?,
        val videoTagId: String?,
        val videoTagName: String?,
        val cover: String?,
        val timeLength: Long?,
        val videoUrl: String?
    )
}
