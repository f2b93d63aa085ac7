/*
 * Pairs a month title timestamp with its days, each of whose times defaults to null.
 */
package com.evravia.ai.hotel.model

data class MonthData(
    val titleTimeMillis: Long,
    val days: List<DayItem>,
) {

    data class DayItem(
        val timeMillis: Long? = null,
    )
}
