/*
 * Holds the result of one search that spans several categories: an outer wrapper whose single
 * nullable data field groups per-category lists, each list typed by a nested class. Every field is
 * nullable, so code reading these objects must handle a missing wrapper, a missing list, null
 * entries inside a list and null fields in each entry.
 */
package com.evravia.ai.model

data class IndexSearchAllData(
    val data: IndexSearchAllItemData?
) {
    /**
     * The museums list reuses IndexSearchAllAttractionData, so museum entries and attraction
     * entries carry exactly the same fields.
     */
    data class IndexSearchAllItemData(
        val attractions: List<IndexSearchAllAttractionData?>?,
        val hotels: List<IndexSearchAllHotelsData?>?,
        val aiShow: List<IndexSearchAllShowData?>?,
        val products: List<IndexSearchAllProductData?>?,
        val locations: List<IndexSearchAllLocationData?>?,
        val restaurants: List<IndexSearchAllRestaurantsData?>?,
        val attractionSites: List<IndexSearchAllSiteData?>?,
        val museums: List<IndexSearchAllAttractionData?>?,
    ) {
        /**
         * Numeric-looking values such as distance, popularity and guideSiteCount are strings, so
         * any sorting or arithmetic must parse them first.
         */
        data class IndexSearchAllAttractionData(
            val id: String?,
            val name: String?,
            val badge: String?,
            val cover: String?,
            val isMuseum: Boolean?,
            val description: String?,
            val tags: List<String>?,
            val distance: String?,
            val popularity: String?,
            val guideSiteCount: String?,
            val foreign: Boolean?
        )

        /**
         * Counts and prices such as likeCount and bookingPrice are also strings, and priceSymbol
         * is kept apart from the amount.
         */
        data class IndexSearchAllHotelsData(
            val id: String?,
            val name: String?,
            val badge: String?,
            val cover: String?,
            val address: String?,
            val tags: List<String>?,
            val distance: String?,
            val likeCount: String?,
            val bookingPrice: String?,
            val priceSymbol: String?,
        )

        data class IndexSearchAllShowData(
            val id: String?,
            val name: String?,
            val cover: String?,
            val tags: List<String>?,
            val popularity: String?,
            val ownership: String?,
            val ownerId: String?,
            val appId: String?,
        )

        data class IndexSearchAllProductData(
            val id: String?,
            val name: String?,
            val cover: String?,
            val description: String?,
            val soldCount: String?,
        )

        /**
         * isProvince is the only field with a default, so it is false rather than null when a
         * constructor call omits it.
         */
        data class IndexSearchAllLocationData(
            val id: String?,
            val name: String?,
            val description: String?,
            val isProvince: Boolean = false,
            val parentId: String?,
            val parentName: String?,
        )

        data class IndexSearchAllRestaurantsData(
            val id: String?,
            val name: String?,
            val badge: String?,
            val cover: String?,
            val description: String?,
            val tags: List<String>?,
            val distance: String?,
            val likeCount: String?,
        )

        /**
         * Here tags may hold null elements as well as be null itself, so each tag needs its own
         * null check.
         */
        data class IndexSearchAllSiteData(
            val id: String?,
            val name: String?,
            val tags: List<String?>?,
            val image: String?,
            val cityName: String?,
            val attractionName: String?,
            val attractionId: String?,
        )
    }
}
