/*
 * Checks CalendarUtils.addEventToCalendar against a test calendar provider. The provider lists the
 * configured calendar ids and records each insert. The test covers three cases: no provider
 * registered, a provider with no calendars, and a provider with one calendar.
 */
package com.lansadex.lib_base.utils

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarUtilsTest {

    /** The system calendar: [calendars] as the visible ones; inserted events get id 42. */
    class FakeCalendar : ContentProvider() {
        var calendars = listOf<Long>()
        val inserted = mutableListOf<Pair<String, ContentValues>>()

        override fun onCreate() = true
        /**
         * Ignores the uri, selection and order, and returns one _ID row per entry in calendars.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { calendars.forEach { addRow(arrayOf(it)) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // Records the table name, such as "events" or "reminders", and the values inserted
            // into it.
            inserted.add(uri.lastPathSegment!! to values!!)
            return ContentUris.withAppendedId(uri, 42)
        }
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun add(): Long {
        var id = 0L
        // The callback writes the resulting id. The assertions below show the 1 becomes the
        // reminder minutes and the 3 becomes the recurrence COUNT.
        CalendarUtils.addEventToCalendar(RuntimeEnvironment.getApplication(), "跑步", "", 1000L, 11000L, 1, 3) { id = it }
        return id
    }

    @Test
    fun `an event gets the provider's id with its reminder, or -1 without a calendar or provider`() {
        // No provider is registered for the calendar authority yet, and the result is -1.
        assertEquals(-1L, add())
        val provider = Robolectric.setupContentProvider(FakeCalendar::class.java, CalendarContract.AUTHORITY)
        // The provider is registered but lists no calendars: the result is -1 and nothing is
        // inserted.
        assertEquals(-1L, add())
        assertEquals(emptyList<Any>(), provider.inserted)

        provider.calendars = listOf(7L)
        // With calendar 7, the event row goes into events with CALENDAR_ID 7, and the returned id
        // 42 is what the callback receives.
        assertEquals(42L, add())
        // Destructuring needs at least two inserts, with the event first and its reminder second.
        val (event, reminder) = provider.inserted
        assertEquals("events" to 7L, event.first to event.second.getAsLong(CalendarContract.Events.CALENDAR_ID))
        assertEquals("FREQ=DAILY;COUNT=3", event.second.getAsString(CalendarContract.Events.RRULE))
        // The reminder links to event 42 with 1 minute.
        assertEquals(listOf("reminders", 42L, 1), listOf(reminder.first, reminder.second.getAsLong("event_id"), reminder.second.getAsInteger("minutes")))
    }
}
