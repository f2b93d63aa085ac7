/*
 * Wraps a nullable list of auto-renew records.
 */
package com.evravia.ai.model

data class AutoRenewRecordData(
    val data: List<AutoRenewRecordItemData>?
) {
    data class AutoRenewRecordItemData(
        val displayName: String?,
        val status: String?,
        val payTime: String?,
    ) {
        /**
         * True only when status is exactly the string "1"; null or any other value gives false.
         */
        fun isBlue(): Boolean {
            return status == "1"
        }
    }
}
