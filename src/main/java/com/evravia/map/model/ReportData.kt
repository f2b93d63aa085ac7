/*
 * Holds an optional list of report entries; every field defaults to null, so any subset may be
 * given.
 */
package com.evravia.map.model

data class ReportData(
    val data: List<ReportItemData>? = null
) {
    data class ReportItemData(
        val dictCode: String? = null,
        val dictSort: String? = null,
        val dictLabel: String? = null,
        val dictValue: String? = null,
        val dictType: String? = null,
        val remark: String? = null
    )
}
