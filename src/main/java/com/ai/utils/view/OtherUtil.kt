package com.ai.utils.view

import android.content.Context
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date helpers for the times the server sends (ISO-8601 such as "2024-05-01T08:30:00Z",
 * "2024-05-01 08:30:00", "2024-05-01" or epoch milliseconds) and for the hotel calendars, which
 * work in local epoch milliseconds.
 */
object OtherUtil {

    /**
     * Epoch milliseconds of the time text, or null when it is in none of the known forms.
     */
    private fun parseMillis(time: String?): Long? {
        val text = time?.trim()
        if (text.isNullOrEmpty()) return null
        text.toLongOrNull()?.let { return it }
        val zone = ZoneId.systemDefault()
        return runCatching { OffsetDateTime.parse(text).toInstant().toEpochMilli() }
            .recoverCatching { Instant.parse(text).toEpochMilli() }
            .recoverCatching { LocalDateTime.parse(text.replace(' ', 'T')).atZone(zone).toInstant().toEpochMilli() }
            .recoverCatching { LocalDate.parse(text.take(10)).atStartOfDay(zone).toInstant().toEpochMilli() }
            .getOrNull()
    }

    private fun format(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * A list time: "HH:mm" today, "MM-dd" earlier this year, else "yyyy-MM-dd".
     */
    fun checkLongDateString(context: Context?, time: Long): String {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return when {
            isSameDate(time, now.timeInMillis) -> format(time, "HH:mm")
            then.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> format(time, "MM-dd")
            else -> format(time, "yyyy-MM-dd")
        }
    }

    fun checkDateString(context: Context?, time: String?): String =
        parseMillis(time)?.let { checkLongDateString(context, it) } ?: time.orEmpty()

    /**
     * "HH:mm" today, else the date and time "yyyy-MM-dd HH:mm".
     */
    fun checkTodayDateString(context: Context?, time: String?): String {
        val millis = parseMillis(time) ?: return time.orEmpty()
        return if (isSameDate(millis, System.currentTimeMillis())) format(millis, "HH:mm")
        else format(millis, "yyyy-MM-dd HH:mm")
    }

    fun checkDateYearMonth(context: Context?, time: String?): String =
        parseMillis(time)?.let { format(it, "yyyy-MM-dd") } ?: time.orEmpty()

    fun checkDateYearMonthTime(context: Context?, time: String?): String =
        parseMillis(time)?.let { format(it, "yyyy-MM-dd HH:mm") } ?: time.orEmpty()

    /**
     * A "yyyy-MM-dd" date (or any form parseMillis knows) as a calendar at that day's start.
     */
    fun stringToCalendar(time: String?): Calendar = Calendar.getInstance().apply {
        timeInMillis = clearTimeToDay(parseMillis(time) ?: System.currentTimeMillis())
    }

    /**
     * Start (00:00:00.000) of the local day that holds the time.
     */
    fun clearTimeToDay(timeMillis: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timeMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun isSameDate(timeMillis1: Long, timeMillis2: Long): Boolean =
        clearTimeToDay(timeMillis1) == clearTimeToDay(timeMillis2)

    /**
     * True when the day of time lies before the day of start (time of day is ignored).
     */
    fun isBeforeStartDate(time: Calendar?, start: Calendar?): Boolean {
        if (time == null || start == null) return false
        return clearTimeToDay(time.timeInMillis) < clearTimeToDay(start.timeInMillis)
    }

    /**
     * Whole days from the day of start to the day of end, e.g. the 3rd to the 6th gives 3.
     */
    fun daysBetween(startMillis: Long, endMillis: Long): Int =
        Math.round((clearTimeToDay(endMillis) - clearTimeToDay(startMillis)).toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()

    fun daysBetweenByTimeInMillis(startMillis: Long, endMillis: Long): Int = daysBetween(startMillis, endMillis)

    fun daysBetweenByCalendar(start: Calendar?, end: Calendar?): Int {
        if (start == null || end == null) return 0
        return daysBetween(start.timeInMillis, end.timeInMillis)
    }
}
