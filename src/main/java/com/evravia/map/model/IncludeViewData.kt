/*
 * Holds a list of map points and turns a single point into the MapDetailData model. Each item
 * reads its nullable JSON fields through getters that give non-null values, and classifies itself
 * by its numeric type code. toMapDetailData copies the site fields, the attraction id and the
 * nested agent fields into a new MapDetailData. The item and its nested attraction and agent
 * classes are all Serializable, so an item can be serialized with its attraction and agent.
 */
package com.evravia.map.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.evravia.middleware.model.MapDetailData
import java.io.Serializable

/**
 * The list itself may be null, and nothing here replaces it with an empty list.
 */
data class IncludeViewData(
    val data: List<IncludeViewItemData>?
) {

    /*
            "type":0建筑物；1卫生间；2救援资源；6静电暂存卡片；

            attraction中包含agent
    */
    @JsonClass(generateAdapter = true)
    data class IncludeViewItemData(
        @Json(name = "latitude") val _latitude: Double? = 0.0,
        @Json(name = "longitude") val _longitude: Double? = 0.0,
        val hasChatted: Boolean = false,
        val name: String?,
        val type: Int = 0,
        val id: String?,
        val thumbnail: String?,
        val tags: List<String>?,
        val image: String?,
        val video: String?,
        val description: String?,
        val attraction: IncludeViewItemAttractionData?,
        val splashVideo: String?,
        val phone: String?,
        val prologue: String?,
        val guideAudio: String?,
        val splashImage: String?,
        val watch: Boolean?,
        val listen: Boolean?,
        val listenStatus: Int?,
        var distance: Float?,
        @Json(name = "guideRange") val _guideRange: Double? = 0.0,
        val sort: Int?,
    ): Serializable {

        /**
         * The 0.0 default covers only a missing field; an explicit JSON null still yields null,
         * which this getter turns into 0.0, so a missing coordinate reads as 0.0.
         */
        val latitude: Double
            get() {
                return _latitude ?: 0.0
            }
        val longitude: Double
            get() {
                return _longitude ?: 0.0
            }
        /**
         * Follows the same null-to-0.0 rule as the coordinates.
         */
        val guideRange: Double
            get() {
                return _guideRange ?: 0.0
            }

        val isBuilding: Boolean
            get() {
                return type == 0
            }

        /**
         * Only an explicit true counts; both null and false give false.
         */
        val isListen: Boolean
            get() {
                return listen == true
            }

        val isWc: Boolean
            get() {
                return type == 1
            }

        val isRescue: Boolean
            get() {
                return type == 2
            }

        /**
         * At most one of the four type flags is true, and a code outside 0, 1, 2 and 6 (for
         * example 3) makes all of them false.
         */
        val isBrief: Boolean
            get() {
                return type == 6
            }

        /**
         * Passes image as the site background; the item's thumbnail field is never used here.
         */
        fun toMapDetailData(): MapDetailData {
            // Every agent field is null when attraction or its agent is missing.
            val agentData = MapDetailData.MapDetailAgentData(
                name = attraction?.agent?.name,
                chatBackgroundImage = attraction?.agent?.chatBackgroundImage,
                id = attraction?.agent?.id,
                avatar = attraction?.agent?.avatar,
                chatAvatar = attraction?.agent?.chatAvatar,
                bio = attraction?.agent?.bio,
                prologue = attraction?.agent?.prologue,
                tags = attraction?.agent?.tags,
                voiceId = attraction?.agent?.voiceId,
            )

            // siteId comes from the item's own id, while attractionId comes from the nested
            // attraction and is null when attraction is null.
            return MapDetailData(
                name = this.name,
                description = this.description,
                image = this.image,
                siteId = this.id,
                attractionId = this.attraction?.id,
                agent = agentData,
                guideAudio = this.guideAudio,
                prologue = this.prologue,
                video = this.video,
                siteBg = this.image,
            )
        }


        /**
         * Must be Serializable for an item that holds an attraction to serialize.
         */
        data class IncludeViewItemAttractionData(
            val id: String?,
            val agent: IncludeViewItemAttractionAgentData?,
        ) : Serializable {
            /**
             * Its fields match those of MapDetailAgentData one to one.
             */
            data class IncludeViewItemAttractionAgentData(
                val name: String?,
                val chatBackgroundImage: String?,
                val id: String?,
                val avatar: String?,
                val chatAvatar: String?,
                val bio: String?,
                val prologue: String?,
                val tags: List<String>?,
                val voiceId: String?,
            ) : Serializable
        }

    }
}
