/*
 * A list of report records in which every record field, including the excellent flag, may be null.
 */
package com.evravia.map.model

/**
 * Unlike the other wrappers, the list itself is non-null, so it can be read without a null check.
 */
data class MapReportRecordData(
    val data: List<MapReportRecordItemData>
) {
    data class MapReportRecordItemData(
        val attractionName: String?,
        val siteName: String?,
        val typeLabel: String?,
        val content: String?,
        val createdAt: String?,
        val excellent: Boolean?,
        val contactCustomerServiceText: String?
    )
}
