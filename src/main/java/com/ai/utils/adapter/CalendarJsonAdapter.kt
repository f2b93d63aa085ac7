/*
 * Maps a Calendar to and from Moshi JSON as its epoch-millisecond count written as decimal text;
 * input that is not a number makes toLong throw.
 */
package com.ai.utils.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.Calendar

class CalendarJsonAdapter {
    @FromJson
    fun fromJson(json: String): Calendar {
        val c = Calendar.getInstance()
        c.timeInMillis = json.toLong()
        return c
    }

    @ToJson
    fun toJson(calendar: Calendar): String {
        return calendar.timeInMillis.toString()
    }
}
