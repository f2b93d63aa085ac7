/*
 * Wraps an optional list of match results with ids, media links and text.
 */
package com.evravia.map.model

import java.io.Serializable

// ai识别
data class PhotoIdentifyData(val data: List<PhotoIdentifyItemData>?) {

    /**
     * Implements Serializable; every field, score included, is a nullable String.
     */
    data class PhotoIdentifyItemData(
        val attractionId: String?,
        val culturalId: String?,
        val url: String?,
        val audio: String?,
        val name: String?,
        val score: String?,
        val desc: String?,
    ) : Serializable

}
