/*
 * Models calendar data for hotel check-in and check-out. It holds a list of months, each with its
 * Calendar and day cells that pair an Int weekday value with a day, month and year.
 */
package com.evravia.ai.hotel.model

import java.util.Calendar

// 酒店入住离店时间Bean对象
data class HotelCheckTimeData(
    // 日历月份列表
    val list: List<HotelCheckTimeItemData>,
) {

    data class HotelCheckTimeItemData(
        // 时间
        val time: Calendar,
        // 月份
        val monthList: List<ItemTimeData>,
    ) {

        data class ItemTimeData(val dayWeek: Int, val data: ItemDayTimeData)

        // 日
        data class ItemDayTimeData(val day: Int, val month: Int, val year: Int)

    }

}
