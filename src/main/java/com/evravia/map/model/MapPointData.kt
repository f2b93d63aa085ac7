/*
 * Holds map point records: a list of points, each with an optional agent, category and metadata
 * nested inside.
 */
package com.evravia.map.model

import java.io.Serializable

/**
 * The list itself is non-null, unlike most fields of each point.
 */
data class MapPointData(
    val data: List<MapPointItemData>
) {

    /**
     * Only indoor and relicRecognitionSupported are non-null, and both default to false when not
     * supplied.
     */
    data class MapPointItemData(
        val id: String?,
        val name: String?,
        val thumbnail: String?,
        val indoor: Boolean = false,
        val location: List<Double>?,//经纬度
        val cityId: String?,
        val foreign: Boolean?,
        val video: String?,
        val popup: String?,
        val agent: MapPointItemAgentData?,
        val playedSiteIds: List<String>?,
        val relicRecognitionSupported: Boolean = false,
        val metadata: MapMetadata?,
        val routeEnabled: Boolean?//路线
    ) : Serializable {


        /**
         * Each nested type also implements Serializable, because serializing a point also
         * serializes its agent and metadata.
         */
        data class MapPointItemAgentData(
            val id: String?,
            val name: String?,
            val chatAvatar: String?,
            val voiceId: String?,
            val chatBackgroundImage: String?,
            val avatar: String?,
            val bio: String?,
            val prologue: String?,
            val category: Category?,
            val tags: List<String>?
        ) : Serializable {

            /**
             * value falls back to 0 when not supplied.
             */
            data class Category(
                val label: String?,
                val value: Int = 0
            ) : Serializable {
            }
        }

        data class MapMetadata(
            val photoTemplateCount: Int?
        ) : Serializable {

        }

    }

}
