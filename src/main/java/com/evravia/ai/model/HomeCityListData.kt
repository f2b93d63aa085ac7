/*
 * Models a city list as a wrapper around an optional list of nested item records, each a flat set
 * of nullable values.
 */
package com.evravia.ai.model

data class HomeCityListData(
    val data: List<HomeCityListItemData>?
) {

    /**
     * Count, distance and popularity values are held as strings, not numbers.
     */
    data class HomeCityListItemData(
        val id: String?,
        val name: String?,
        val badge:String?,
        val thumbnail: String?,
        val description: String?,
        val address: String?,
        val tags: List<String>?,
        val distance: String?,
        val popularity: String?,
        val urlType: String?,
        val type: String?,
        val guideSiteCount: String?,
        val foreign: Boolean?,
        val isMuseum: Boolean?,
        val labelStyle: Int?,
    )

}
