/*
 * Carries the data for one map site or attraction: media links, texts, ids, an indoor flag and an
 * optional guide agent. It implements Serializable so it can be passed as a whole. Defaults let
 * callers leave out indoor and the later fields.
 */
package com.evravia.middleware.model

import java.io.Serializable

data class MapDetailData(
    val image: String?,
    val video: String?,
    val name: String?,
    val description: String?,
    val siteId: String?,
    val attractionId: String?,
    val indoor: Boolean = false,
    val agent: MapDetailAgentData?,
    val code: String? = null,
    val passWordBackground : String? = null,
    val guideAudio : String? = null,
    val prologue : String? = null,
    val siteBg : String? = null,
) : Serializable {
    /**
     * This nested type must also be Serializable, because serializing the outer object serializes
     * its agent field too.
     */
    data class MapDetailAgentData(
        val name: String?,
        val chatBackgroundImage: String?,
        val id: String?,
        val avatar: String?,
        val chatAvatar :String?,
        val bio : String?,
        val prologue : String?,
        val tags: List<String?>?,
        val voiceId : String?,
    ) : Serializable
}
