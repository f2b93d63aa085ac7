/*
 * Nests immutable records: each TimeItemData pairs a Calendar with ItemTimeItemData items, whose
 * time may be null and isBlank set.
 */
package com.evravia.ai.hotel.model

import java.util.Calendar

data class TimeData(
    val list: List<TimeItemData>
) {
    data class TimeItemData(
        val time: Calendar,
        val monthList: List<ItemTimeItemData>
    ) {
        data class ItemTimeItemData(
            val time: Calendar? = null,
            val isBlank: Boolean = false
        )
    }
}
