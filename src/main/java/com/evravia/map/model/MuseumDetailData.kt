/*
 * A museum detail with one nullable item carrying text fields, tags, URLs, featured relics and
 * recognition descriptions, all optional.
 */
package com.evravia.map.model

data class MuseumDetailData(
    val data: MuseumDetailItemData?
) {
    data class MuseumDetailItemData(
        val name: String?,
        val image: String?,
        val address: String?,
        val openingHours: String?,
        val ticketInfo: String?,
        val desc: String?,
        val time: String?,
        val tags: List<String>?,
        val featuredUrl: List<String>?,
        val featuredImages: List<MuseumDetailItemCulturalRelicData>?,
        val artifactRecognitionDescs: List<MuseumDetailItemStyleData>?
    ) {
        /**
         * One featured relic with a name, image URL and location, each nullable.
         */
        data class MuseumDetailItemCulturalRelicData(
            val name: String?,
            val imageUrl: String?,
            val location: String?
        )

        /**
         * Pairs a nullable Int style with a title.
         */
        data class MuseumDetailItemStyleData(
            val style: Int?,
            val title: String?
        )
    }
}
