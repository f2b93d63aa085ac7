/*
 * Wraps a nullable list of footprint entries, each holding an id, name, check-in text, date string
 * and image strings.
 */
package com.evravia.ai.model

data class ExploreFootPrintData(
    val data: List<ExploreFootPrintItemData>?
) {
    data class ExploreFootPrintItemData(
        val checkin: String?,
        val date: String?,
        val id: String?,
        val images: List<String>?,
        val name: String?
    )
}
