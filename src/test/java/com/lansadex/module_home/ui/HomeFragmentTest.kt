/*
 * Tests the clock-in page's day, week and month lists and the tick icon on each plan row. Plans
 * are stored through ClockIn before MainActivity starts. names reads a list's sport labels sorted,
 * so each list is compared as a set of plan names. Ticking is checked through the DAO's clock-in
 * records and the plan's keepDay column. @After closes the database singleton with ClockIn.reset,
 * so each test gets its own database.
 */
package com.lansadex.module_home.ui

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.Ui
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.ClockIn
import com.lansadex.module_home.ClockIn.dao
import com.lansadex.module_home.ClockIn.date
import com.lansadex.module_home.R
import com.lansadex.module_home.room.ClockInEntity
import com.lansadex.module_home.ui.activity.AddSportActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Calendar

/** The clock-in page and the ticking rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFragmentTest {

    @Before
    fun setUp() = Ui.routerReady()

    @After
    fun tearDown() = ClockIn.reset()

    private fun finishIcon(row: View): View = row.findViewById(R.id.iv_is_finish)

    private fun View.tap() {
        performClick()
        Ui.settle()
    }

    private fun names(main: MainActivity, list: Int) =
        ClockIn.shown(main, list).map { it.findViewById<TextView>(R.id.tv_sport).text.toString() }.sorted()

    private val lists = listOf(R.id.rv_day, R.id.rv_week, R.id.rv_month)

    @Test
    fun pageListsTheDaysPlansDropsEndedOnesAndAPickedDayIsTheOneListedAndTicked() {
        // The picked day stays in the current month and is never today. After the 15th it is 7
        // days back, otherwise 7 days ahead; on the 20th, for example, it is the 13th.
        val offset = if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] > 15) -7 else 7
        val plan = ClockIn.plan(0)
        // All six plans copy plan(0)'s defaults. Plan 2 is weekly and ends today, and plan 3 is
        // weekly and started 8 days ago. Plan 4 is monthly on today's day number, and plan 5 is
        // monthly on the picked day's number. Plan 6 ended yesterday.
        ClockIn.store(
            plan.copy(id = 1, sport = "每天"),
            plan.copy(id = 2, sport = "今天止", periodType = 1, endTime = ClockIn.day(0)),
            plan.copy(id = 3, sport = "每周", periodType = 1, starTime = ClockIn.day(-8)),
            plan.copy(id = 4, sport = "今日号", periodType = 2, monthDayStr = DateTimeUtils.toDay(ClockIn.day(0)).toString()),
            plan.copy(id = 5, sport = "那日号", periodType = 2, monthDayStr = DateTimeUtils.toDay(ClockIn.day(offset)).toString()),
            plan.copy(id = 6, sport = "昨天止", starTime = ClockIn.day(-10), endTime = ClockIn.day(-1)),
        )
        val main = ClockIn.start()
        assertTrue(main.findViewById<View>(R.id.calendar_view).isShown)
        // For today, the day list shows plan 1, the week list plans 2 and 3, and the month list
        // plan 4. Plan 5 is absent because its day number is not today's.
        assertEquals(listOf(listOf("每天"), listOf("今天止", "每周"), listOf("今日号")), lists.map { names(main, it) })
        // The plan that ended yesterday is deleted when the page starts.
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), ClockIn.rows("select id from SportEntity order by id").map { it["id"] })

        // A tap on another day of the month in the calendar.
        val month = main.findViewById<ViewGroup>(R.id.calendar_view).getChildAt(0) as CalendarView
        val bounds = Rect()
        // getBoundsForDate fills the cell of the picked day and returns true only if that day lies
        // in the shown month.
        assertTrue(month.getBoundsForDate(ClockIn.day(offset), bounds))
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down and an up at the cell's centre with one timestamp make a tap.
            month.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        Ui.settle()
        // For the picked day, plan 2 drops out of the week list and plan 5 replaces plan 4 in the
        // month list, while plans 1 and 3 stay.
        assertEquals(listOf(listOf("每天"), listOf("每周"), listOf("那日号")), lists.map { names(main, it) })

        // Each list now ticks for the picked day.
        lists.forEach { finishIcon(ClockIn.shown(main, it).single()).tap() }
        // Each list now shows a single row, so one tap per list ticks plans 1, 3 and 5. Their
        // records carry the picked date and never today's.
        for (id in listOf(1, 3, 5)) {
            assertEquals(listOf(date(offset)), dao.queryClockInByIdAndDate(id, date(offset)).map { it.date })
            assertEquals(emptyList<ClockInEntity>(), dao.queryClockInByIdAndDate(id, date(0)))
        }

        main.findViewById<View>(R.id.iv_add).performClick()
        Ui.next(AddSportActivity::class.java)
    }

    @Test
    fun finishIconTicksAndUnticksTheDayAndARowOpensItsPlan() {
        ClockIn.store(ClockIn.plan(1))
        val main = ClockIn.start()

        // Ticking today adds one record for today's date and raises keepDay from 0 to 1.
        finishIcon(ClockIn.shown(main, R.id.rv_day).single()).tap()
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1L, ClockIn.keepDay(1))

        val row = ClockIn.shown(main, R.id.rv_day).single()
        assertEquals("已坚持 1 天", row.findViewById<TextView>(R.id.tv_keep_day).text.toString())
        assertTrue(finishIcon(row).isSelected)
        // A second tap on the now-selected icon removes the record and brings keepDay back to 0.
        finishIcon(row).tap()
        assertEquals(0, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(0L, ClockIn.keepDay(1))

        // Tapping the row itself, not its icon, opens AddSportActivity filled with the plan.
        ClockIn.shown(main, R.id.rv_day).single().performClick()
        val editor = Ui.next(AddSportActivity::class.java)
        assertEquals("跑步", editor.binding.tvSportName.text.toString())
        assertTrue(editor.binding.tvDelete.isShown)
    }

    @Test
    fun aQuickSecondTapIsDroppedAndUntickingClearsOnlyThatDayAndStopsAtZero() {
        ClockIn.store(ClockIn.plan(1))
        // Clock-ins for yesterday and today are stored directly, while the plan's keepDay stays 0.
        runBlocking { listOf(-1, 0).forEach { dao.insertClockIn(ClockInEntity(sportId = 1, date = date(it))) } }
        val main = ClockIn.start()

        // Today is ticked while the stored count is 0: unticking removes that day's record only and the count
        // stays at 0; the second, quick tap is dropped.
        val icon = finishIcon(ClockIn.shown(main, R.id.rv_day).single())
        assertTrue(icon.isSelected)
        icon.performClick()
        // The second tap follows at once: it is dropped, so today is unticked once rather than
        // re-ticked.
        icon.performClick()
        Ui.settle()
        assertEquals(0, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(-1)).size)
        // keepDay does not go below 0 even though a day was unticked.
        assertEquals(0L, ClockIn.keepDay(1))

        // Two seconds on, a tap goes through again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        finishIcon(ClockIn.shown(main, R.id.rv_day).single()).tap()
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1L, ClockIn.keepDay(1))
    }
}
