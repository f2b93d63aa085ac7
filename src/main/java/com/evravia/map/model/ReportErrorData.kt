/*
 * Wraps one optional item with nullable button text and display image.
 */
package com.evravia.map.model

data class ReportErrorData(
    val data: ReportErrorItemData?
) {
    data class ReportErrorItemData(
        val buttonText: String?,
        val displayImage: String?
    )
}
