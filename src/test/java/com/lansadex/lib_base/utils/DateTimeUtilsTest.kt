/*
 * Checks that DateTimeUtils and TimeUtils format and parse in the default zone, which is set to
 * Asia/Shanghai for each test.
 */
package com.lansadex.lib_base.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {

    /**
     * Read when the instance is built, before setUp changes the zone, so tearDown can put it back
     * for later tests.
     */
    private val zone = TimeZone.getDefault()

    // Eight hours east of UTC, so a rule that formats or parses in UTC lands on another day.
    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    /** Monday 2024-03-04 plus [days], at 01:30:15 local time. */
    private fun at(days: Int = 0) = Calendar.getInstance().run {
        // clear() zeroes the milliseconds, so at() is a whole second that equals what getLongTime
        // parses.
        clear()
        set(2024, Calendar.MARCH, 4 + days, 1, 30, 15)
        timeInMillis
    }

    @Test
    fun `dates format and parse in the device's zone`() {
        assertEquals("2024-03-04", DateTimeUtils.toDate(at()))
        assertEquals("2024-03-04/01:30", DateTimeUtils.toDateTime(at(), "yyyy-MM-dd/HH:mm"))
        // at(27) is March 31 and at(28) is April 1, so toDay gives 31 and 1 across the month end.
        assertEquals(listOf(4, 31, 1), listOf(0, 27, 28).map { DateTimeUtils.toDay(at(it)) })
        assertEquals(at(), TimeUtils.getLongTime("2024-03-04 01:30:15"))
        // A date without a time, a non-date text and an empty text all parse to -1.
        assertEquals(listOf(-1L, -1L, -1L), listOf("2024-03-04", "设置提醒时间", "").map(TimeUtils::getLongTime))
    }
}
