/*
 * Holds a list of landscape entries, each with an optional attraction and agent, and turns one
 * entry into the middleware MapDetailData. The entry and its nested types are Serializable;
 * toMapDetailData copies the entry's display fields across and renames the ids and the attraction
 * background.
 */
package com.evravia.map.model

import com.evravia.middleware.model.MapDetailData
import java.io.Serializable

/**
 * The list may be null as well as empty.
 */
data class LandscapeDetailData (
    val data: List<LandscapeDetailItemData>?
) {
    /**
     * When omitted, type defaults to 0, x and y to 0f and hasChatted to false.
     */
    data class LandscapeDetailItemData(
        val attraction: LandscapeDetailItemAttractionData?,
        val type: Int = 0,
        val name: String?,
        val x: Float = 0f,
        val y: Float = 0f,
        val code: String?,
        val image: String?,
        val video: String?,
        val description: String?,
        val splashImage: String?,
        val id: String?,
        val hasChatted: Boolean = false,
        val agent: AgentItemData?
    ) : Serializable {

        data class LandscapeDetailItemAttractionData (
            val id: String?,
            val chatBackgroundImage: String?
        ) : Serializable

        data class AgentItemData(
            val id: String?,
            val name: String?,
            val bio: String?,
            val prologue: String?,
            val tags: List<String>?,
            val voiceId: String?,
            val avatar: String?,
            val chatAvatar: String?,
            val chatBackgroundImage: String?
        ) : Serializable

        /**
         * A MapDetailAgentData is always built, so a null agent yields one whose fields are all
         * null rather than a null agent.
         */
        fun toMapDetailData(): MapDetailData {
            return MapDetailData(
                image= image,
                video = video,
                name = name,
                description = description,
                siteId = id,
                attractionId = attraction?.id,
                true,
                agent = MapDetailData.MapDetailAgentData(
                    name = agent?.name,
                    chatBackgroundImage = agent?.chatBackgroundImage,
                    id = agent?.id,
                    avatar = agent?.avatar,
                    chatAvatar = agent?.chatAvatar,
                    bio = agent?.bio,
                    prologue = agent?.prologue,
                    tags = agent?.tags,
                    voiceId = agent?.voiceId
                ),
                code = code,
                passWordBackground = attraction?.chatBackgroundImage,
            )
        }
    }
}
