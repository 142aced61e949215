package com.lansadex.module_home.room

import androidx.room.TypeConverter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.TimeUtils

/**
 * Stores a plan's start and end as yyyy-MM-dd text, the form SportDao's queries compare with
 * date('now') and with a date key; reads it back as that day's midnight.
 */
class DateConverter {

    @TypeConverter
    fun toDate(ms: Long): String = DateTimeUtils.toDate(ms)

    /**
     * Without the appended time getLongTime returns -1; "2024-03-04" reads back as that day's
     * local midnight.
     */
    @TypeConverter
    fun toMs(date: String): Long = TimeUtils.getLongTime("$date 00:00:00")
}
