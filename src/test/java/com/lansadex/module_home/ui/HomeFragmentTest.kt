package com.lansadex.module_home.ui

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import com.lansadex.baseproject.Ui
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

/** The clock-in page (issue 4, jobs 1 and 2) and the ticking rules. */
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

    @Test
    fun pageShowsCalendarAndListsAndAPickedDayIsTheOneTicked() {
        ClockIn.store(ClockIn.plan(1), ClockIn.plan(2), ClockIn.plan(3))
        val main = ClockIn.start()
        assertTrue(main.findViewById<View>(R.id.calendar_view).isShown)
        // The given SQL returns no stored plan: each of the three lists shows its empty view.
        assertEquals(3, Ui.texts(main).count { it == "暂无运动计划" })

        // A tap on another day of the month in the calendar.
        val month = main.findViewById<ViewGroup>(R.id.calendar_view).getChildAt(0) as CalendarView
        val offset = if (Calendar.getInstance()[Calendar.DAY_OF_MONTH] > 15) -7 else 7
        val bounds = Rect()
        assertTrue(month.getBoundsForDate(ClockIn.day(offset), bounds))
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            month.dispatchTouchEvent(MotionEvent.obtain(now, now, action, bounds.exactCenterX(), bounds.exactCenterY(), 0))
        }
        Ui.settle()

        // Each list now ticks for the picked day.
        val icons = listOf(R.id.rv_day, R.id.rv_week, R.id.rv_month).mapIndexed { i, list ->
            finishIcon(ClockIn.show(main, list, ClockIn.plan(i + 1)).single())
        }
        icons.forEach { it.tap() }
        for (id in 1..3) {
            assertEquals(listOf(date(offset)), dao.queryClockInByIdAndDate(id, date(offset)).map { it.date })
            assertEquals(emptyList<ClockInEntity>(), dao.queryClockInByIdAndDate(id, date(0)))
        }

        main.findViewById<View>(R.id.iv_add).performClick()
        Ui.next(AddSportActivity::class.java)
    }

    @Test
    fun finishIconTicksAndUnticksTheDayAndARowOpensItsPlan() {
        val plan = ClockIn.plan(1)
        ClockIn.store(plan)
        val main = ClockIn.start()

        finishIcon(ClockIn.show(main, R.id.rv_day, plan).single()).tap()
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1L, ClockIn.keepDay(1))

        val ticked = finishIcon(ClockIn.show(main, R.id.rv_day, plan.copy(keepDay = 1)).single())
        assertTrue(ticked.isSelected)
        ticked.tap()
        assertEquals(0, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(0L, ClockIn.keepDay(1))

        ClockIn.show(main, R.id.rv_day, plan).single().performClick()
        val editor = Ui.next(AddSportActivity::class.java)
        assertEquals("跑步", editor.binding.tvSportName.text.toString())
        assertTrue(editor.binding.tvDelete.isShown)
    }

    @Test
    fun aQuickSecondTapIsDroppedAndUntickingClearsOnlyThatDayAndStopsAtZero() {
        val plan = ClockIn.plan(1)
        ClockIn.store(plan)
        runBlocking { dao.insertClockIn(ClockInEntity(sportId = 1, date = date(-1))) }
        val main = ClockIn.start()

        val icon = finishIcon(ClockIn.show(main, R.id.rv_day, plan).single())
        icon.performClick()
        icon.performClick()
        Ui.settle()
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1L, ClockIn.keepDay(1))

        // Shown again with a stale count of 0: unticking removes that day's record only, and the count stays at 0.
        val again = finishIcon(ClockIn.show(main, R.id.rv_day, plan).single())
        assertTrue(again.isSelected)
        again.tap()
        assertEquals(0, dao.queryClockInByIdAndDate(1, date(0)).size)
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(-1)).size)
        assertEquals(0L, ClockIn.keepDay(1))

        // Two seconds on, the same row's tap goes through again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        again.tap()
        assertEquals(1, dao.queryClockInByIdAndDate(1, date(0)).size)
    }
}
