package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.click(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * Like [click], but drops a click that comes within [time] ms of the last one let through.
 */
fun View.clickWithTrigger(time: Long = 600, action: (View) -> Unit) {
    // Kept by this listener for this view only; 0 means no click has passed yet.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime ignores wall-clock changes. For example, with time 600, clicks at 1000
        // and 1500 ms let only the first through.
        if (last == 0L || now - last >= time) {
            last = now
            action(it)
        }
    }
}

/**
 * Starts [cls] with an intent that [block] may fill in.
 */
fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) =
    startActivity(Intent(requireContext(), cls).apply(block))

fun Context.goActivity(cls: Class<*>, block: (Intent) -> Unit = {}) =
    startActivity(Intent(this, cls).also(block))
