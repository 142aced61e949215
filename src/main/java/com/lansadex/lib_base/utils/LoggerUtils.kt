/*
 * Writes debug lines to Logcat under one tag; a null message logs as "null".
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }
}
