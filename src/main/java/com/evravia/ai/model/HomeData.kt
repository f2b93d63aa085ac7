/*
 * Holds a home-screen payload as a nullable list of items, each with nullable attraction, city,
 * province, media and product fields and an optional category; items and categories are
 * Serializable, the outer wrapper is not.
 */
package com.evravia.ai.model

import java.io.Serializable

data class HomeData(
    val data: List<HomeItemData>?
) {
    /**
     * No property has a default, so every argument must be passed when constructing an item, and
     * readers must null-check each field.
     */
    data class HomeItemData(
        val id: String?,
        val videoId: String?,
        val agentId: String?,
        val attractionId: String?,
        val isMuseum: Boolean?,
        val attractionName: String?,
        val bio: String?,
        val category: Category?,
        val cityId: Int?,
        val cityName: String?,
        val fullName: String?,
        val homeDesc: String?,
        val indoor: Boolean?,
        val name: String?,
        val openingAnimation: String?,
        val openingAnimationM3U8: String?,
        val thumbnail: String?,
        val products: List<ProductsItemData>?,
        val totalSites: String?,
        val totalSitesText: String?,
        val photoTemplates: String?,
        val photoTemplatesText: String?,
        val attractionNum: String?,
        val attractionNumText: String?,
        val provinceId: String?,
        val provinceName: String?,
        val withAudio: Boolean?
    ): Serializable {
        /**
         * When no value is given it defaults to 0, while label stays nullable.
         */
        data class Category(
            val label: String?,
            val value: Int = 0
        ): Serializable
    }
}
