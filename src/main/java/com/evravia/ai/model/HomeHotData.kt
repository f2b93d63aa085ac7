/*
 * Wraps a nullable list of items, each nesting metadata that holds a background string and a
 * nullable list of sites.
 */
package com.evravia.ai.model

data class HomeHotData(
    val data: List<HomeHotItemData>?
) {
    data class HomeHotItemData(
        val description: String?,
        val metadata: HomeHotMetaData?,
        val popularity: String?,
        val title: String?
    ) {
        data class HomeHotMetaData(
            val bg: String?,
            val sites: List<HomeHotSiteData>?
        ) {
            /**
             * Only visited has a default, false, so callers may omit it; aiAvatar must still be
             * passed.
             */
            data class HomeHotSiteData(
                val aiAvatar: String?,
                val visited: Boolean = false
            )
        }
    }
}
