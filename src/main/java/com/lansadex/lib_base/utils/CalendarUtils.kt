package com.lansadex.lib_base.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import java.util.TimeZone

/**
 * Events with a reminder in the system calendar, through its content provider. Needs the
 * calendar permissions; every failure gives the id -1.
 */
object CalendarUtils {

    /**
     * Adds an event from [startMs] to [endMs] that recurs daily [repeatCount] times in all and
     * reminds [reminderMinutes] before each start; [callback] gets its id, or -1.
     */
    fun addEventToCalendar(
        context: Context,
        title: String,
        description: String,
        startMs: Long,
        endMs: Long,
        reminderMinutes: Int,
        repeatCount: Int,
        callback: (Long) -> Unit,
    ) {
        // Any exception, such as a missing calendar permission, becomes -1 through getOrDefault.
        val eventId = runCatching {
            val resolver = context.contentResolver
            // Uses the first visible calendar the provider returns; when there is none, no event
            // is made.
            val calendarId = firstVisibleCalendarId(resolver) ?: return@runCatching -1L
            val event = ContentValues().apply {
                put(Events.CALENDAR_ID, calendarId)
                put(Events.TITLE, title)
                put(Events.DESCRIPTION, description)
                put(Events.DTSTART, startMs)
                // The calendar provider requires a time zone on every event.
                put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                put(Events.HAS_ALARM, 1)
                if (repeatCount > 1) {
                    // A recurring event takes a duration instead of an end.
                    put(Events.RRULE, "FREQ=DAILY;COUNT=$repeatCount")
                    // A duration in seconds; for example, a start and end an hour apart give
                    // P3600S.
                    put(Events.DURATION, "P${(endMs - startMs) / 1000}S")
                } else {
                    put(Events.DTEND, endMs)
                }
            }
            // parseId reads the new row's id from the returned URI; a null URI gives -1.
            val id = resolver.insert(Events.CONTENT_URI, event)?.let(ContentUris::parseId) ?: return@runCatching -1L
            val reminder = ContentValues().apply {
                put(Reminders.EVENT_ID, id)
                put(Reminders.MINUTES, reminderMinutes)
                put(Reminders.METHOD, Reminders.METHOD_ALERT)
            }
            // The event id is returned whether or not this insert adds a row.
            resolver.insert(Reminders.CONTENT_URI, reminder)
            id
        }.getOrDefault(-1L)
        callback(eventId)
    }

    /** Deletes the event (and so its reminders); does nothing when it cannot. */
    fun deleteEventFromCalendar(context: Context, eventId: Long) {
        runCatching {
            context.contentResolver.delete(ContentUris.withAppendedId(Events.CONTENT_URI, eventId), null, null)
        }
    }

    /**
     * use closes the cursor; a null cursor or no rows gives null.
     */
    private fun firstVisibleCalendarId(resolver: ContentResolver): Long? =
        resolver.query(Calendars.CONTENT_URI, arrayOf(Calendars._ID), "${Calendars.VISIBLE} = 1", null, null)
            ?.use { if (it.moveToFirst()) it.getLong(0) else null }
}
