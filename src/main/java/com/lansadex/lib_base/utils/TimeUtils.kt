package com.lansadex.lib_base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtils {

    /**
     * Epoch milliseconds of [time] written as "yyyy-MM-dd HH:mm:ss" in the device's time zone, or
     * -1 when it does not parse.
     */
    fun getLongTime(time: String): Long = try {
        // parse(String) may stop before the end of the text, so anything after the seconds is
        // ignored.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time)?.time ?: -1L
    } catch (e: ParseException) {
        -1L
    }
}
