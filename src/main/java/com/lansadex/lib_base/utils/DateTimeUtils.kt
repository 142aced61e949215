package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Formats epoch milliseconds in the device's time zone.
 */
object DateTimeUtils {

    /** "yyyy-MM-dd", e.g. 2024-03-07. */
    fun toDate(ms: Long): String = toDateTime(ms, "yyyy-MM-dd")

    /**
     * A new SimpleDateFormat is made on each call, since its instances hold mutable state and must
     * not be shared between threads.
     */
    fun toDateTime(ms: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(ms)

    /** Day of month, 1 to 31. */
    fun toDay(ms: Long): Int = calendar(ms).get(Calendar.DAY_OF_MONTH)

    /**
     * Uses the default time zone and locale.
     */
    private fun calendar(ms: Long) = Calendar.getInstance().apply { timeInMillis = ms }
}
