/*
 * Wraps a nullable list of entries; every field may be null except indoor, which is non-null and
 * defaults to false when omitted.
 */
package com.evravia.ai.model

data class HomeThemeHorizontalListData(
    val data: List<HomeThemeHorizontalListItemData>?
) {
    data class HomeThemeHorizontalListItemData(
        val detailId: String?,
        val type: String?,
        val name: String?,
        val description: String?,
        val thumbnail: String?,
        val tags: List<String>?,
        val badge: String?,
        val indoor: Boolean = false
    )
}
