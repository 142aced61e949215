/*
 * Drives AddSportActivity, the plan editor, through the clock-in page. It covers adding preset and
 * custom sports, editing and deleting stored plans, and the checks save runs before storing. The
 * nested CalendarStandIn provider is registered under CalendarContract.AUTHORITY, so reminder
 * events and deletions land in its lists. Plans are read back as raw rows with ClockIn.rows over
 * planColumns. The extension helpers tap editor views and confirm picker dialogs. @After resets
 * the database singleton so each test starts empty.
 */
package com.lansadex.module_home.ui.activity

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.R as DialogXR
import com.lansadex.baseproject.MainActivity
import com.lansadex.baseproject.Ui
import com.lansadex.module_home.ClockIn
import com.lansadex.module_home.Constant
import com.lansadex.module_home.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

/** Adding, custom sports, editing and deleting plans and the editor's rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddSportActivityTest {

    /** The system calendar for the test: one calendar; records the events, reminders and deletions it gets. */
    class CalendarStandIn : ContentProvider() {
        val events = mutableListOf<ContentValues>()
        val reminders = mutableListOf<ContentValues>()
        val deleted = mutableListOf<Uri>()

        override fun onCreate() = true

        /**
         * Every query answers with one calendar whose _ID is 3, which then appears as the event's
         * CALENDAR_ID.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf(CalendarContract.Calendars._ID)).apply { addRow(arrayOf(3L)) }

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val list = if (uri == Events.CONTENT_URI) events else reminders
            list.add(values!!)
            // Inserted ids are 40 plus the list's new size, so the first event is 41 and the first
            // reminder is also 41.
            return ContentUris.withAppendedId(uri, 40L + list.size)
        }

        /**
         * Every delete reports one row removed and records its URI; that list is how the tests see
         * an event removed.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 1.also { deleted.add(uri) }

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        override fun getType(uri: Uri): String? = null
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Ui.routerReady()

    @After
    fun tearDown() = ClockIn.reset()

    /**
     * Creates the provider and registers it under the calendar authority. The returned instance is
     * the one whose lists the tests read.
     */
    private fun calendar() = Robolectric.buildContentProvider(CalendarStandIn::class.java).create(CalendarContract.AUTHORITY).get()

    /** The editor as the user opens it: the clock-in page's add button. */
    private fun openEditor(): AddSportActivity {
        ClockIn.start().findViewById<View>(R.id.iv_add).performClick()
        return Ui.next(AddSportActivity::class.java)
    }

    /** The editor for the plan that the page's list [listId] shows, as the user opens it: a tap on its row. */
    private fun openPlan(main: MainActivity, listId: Int): AddSportActivity {
        ClockIn.shown(main, listId).single().performClick()
        return Ui.next(AddSportActivity::class.java)
    }

    private fun AddSportActivity.view(id: Int): View = window.decorView.findViewById(id)

    private fun AddSportActivity.text(id: Int) = (view(id) as TextView).text.toString()

    private fun AddSportActivity.tap(id: Int) {
        view(id).performClick()
        Ui.settle()
    }

    private fun AddSportActivity.save() = tap(R.id.lib_tb_right_text)

    /** Taps the items at [positions] of the list [listId] (the editor's or an open dialog's). */
    private fun AddSportActivity.tapItems(listId: Int, vararg positions: Int) = positions.forEach {
        (view(listId) as RecyclerView).findViewHolderForAdapterPosition(it)!!.itemView.performClick()
        Ui.settle()
    }

    /** Opens the picker of the view [id], sets it with [set] and confirms. */
    private fun <T : View> AddSportActivity.pick(id: Int, picker: Class<T>, set: (T) -> Unit) {
        tap(id)
        // The latest dialog is the picker the tap just opened. find walks its whole view tree for
        // the first view of the requested class.
        val dialog = ShadowDialog.getLatestDialog()
        set(find(dialog.window!!.decorView, picker)!!)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        Ui.settle()
    }

    private fun AddSportActivity.pickDate(id: Int, ms: Long) = pick(id, DatePicker::class.java) {
        // Only the year, month and day of ms reach the DatePicker; the time of day is dropped.
        val c = Calendar.getInstance().apply { timeInMillis = ms }
        it.updateDate(c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH])
    }

    /**
     * Depth-first search: returns v if it is a cls, otherwise the first match among its children
     * in order. A leaf that does not match gives null.
     */
    private fun <T : View> find(v: View, cls: Class<T>): T? =
        if (cls.isInstance(v)) cls.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private fun toast(): String = ShadowToast.getTextOfLatestToast().toString()

    /**
     * Column order matters, since rows are compared as value lists in this order.
     */
    private val planColumns = "id, sport, img, isCustomSport, periodType, weekStr, monthDayStr, starTime, endTime, tipTime, eventId, keepDay"

    @Test
    fun addingAWeeklyPresetSportWithAReminderSavesItAndItsCalendarEvent() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = calendar()
        val add = openEditor()
        // Preset index 2 sets the shown name, and its image is Constant.sportImg[2].
        add.tapItems(R.id.rv_sport_img, 2)
        assertEquals("骑行", add.text(R.id.tv_sport_name))
        // Ticking the weekly option leads to periodType 1 in the stored row.
        add.tap(R.id.iv_week_is_finish)
        add.tap(R.id.tv_week_edit)
        // Positions 0, 2 and 4 are the first, third and fifth weekdays, and they are joined in
        // that order in the label.
        add.tapItems(R.id.rv_weeks, 0, 2, 4)
        add.tap(R.id.tv_ok)
        assertEquals("每周一,三,五", add.text(R.id.tv_week))
        add.pickDate(R.id.tv_start_time, ClockIn.day(1))
        add.pickDate(R.id.tv_end_time, ClockIn.day(8))
        add.pick(R.id.tv_tip_time, TimePicker::class.java) { it.hour = 7; it.minute = 30 }
        assertEquals(listOf(ClockIn.date(1), ClockIn.date(8), "07:30"), listOf(R.id.tv_start_time, R.id.tv_end_time, R.id.tv_tip_time).map { add.text(it) })
        add.tap(R.id.iv_is_tip)
        add.save()
        // The calendar dialog's OK adds the event, then the plan with its id.
        add.tap(DialogXR.id.btn_selectPositive)

        // The event starts on the start day at the reminder time: day 1 at 07:30.
        val tip = ClockIn.day(1, 7, 30)
        val event = calendar.events.single()
        assertEquals(listOf("骑行", tip, 3L), listOf(event.getAsString(Events.TITLE), event.getAsLong(Events.DTSTART), event.getAsLong(Events.CALENDAR_ID)))
        // The reminder refers to event 41, the first id CalendarStandIn hands out.
        assertEquals(41L, calendar.reminders.single().getAsLong(Reminders.EVENT_ID))
        val img = Constant.sportImg[2].toString()
        // Dates are stored as yyyy-MM-dd strings, while tipTime is in ms. monthDayStr is empty for
        // a weekly plan, eventId 41 links the calendar event, and keepDay starts at 0.
        assertEquals(
            listOf(listOf(1L, "骑行", img, 0L, 1L, "一,三,五", "", ClockIn.date(1), ClockIn.date(8), tip, 41L, 0L)),
            ClockIn.rows("select $planColumns from SportEntity").map { it.values.toList() },
        )
        assertEquals("添加成功！！", toast())
        assertTrue(add.isFinishing)
    }

    @Test
    fun aCustomSportTakesAPickedPictureAndATypedName() {
        // Media read access is granted before the image tap opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val add = openEditor()
        // Index 11 is the custom-sport item; confirming it without a picture is refused.
        add.tapItems(R.id.rv_sport_img, 11)
        add.tap(R.id.tv_ok)
        assertEquals("请选择一张图片", toast())

        add.tap(R.id.iv_img)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The user's pick, as PictureSelector hands it to the listener it keeps for this request.
        val picture = File(app.cacheDir, "pick.png").apply { writeBytes(File("stubs/server/wallpaper/thumb/1.png").readBytes()) }
        // The pick is fed straight to the result listener in PictureSelector's config, with the
        // copied file's path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picture.path }))
        Ui.settle()
        add.tap(R.id.tv_ok)
        assertEquals("请输入运动名称", toast())
        (add.view(R.id.et_sport_name) as EditText).setText("跳绳")
        add.tap(R.id.tv_ok)
        assertEquals("跳绳", add.text(R.id.tv_sport_name))
        // The name field is gone once the typed name has been accepted.
        assertNull(add.window.decorView.findViewById(R.id.et_sport_name))

        add.pickDate(R.id.tv_start_time, ClockIn.day(0))
        add.pickDate(R.id.tv_end_time, ClockIn.day(1))
        add.save()
        // The plan is saved once the picture is cached, with the cached copy, which outlives the picked file.
        val row = ClockIn.rows("select sport, img, isCustomSport from SportEntity").single()
        assertEquals(listOf("跳绳", 1L), listOf(row["sport"], row["isCustomSport"]))
        val kept = File(row["img"] as String)
        // The stored img path points at a copy in a directory whose name ends in _sport_image.
        assertTrue(kept.isFile && kept.parentFile!!.name.endsWith("_sport_image"))
        assertTrue(add.isFinishing)
    }

    /** A weekly plan kept for 4 days, with a 07:30 reminder as calendar event 5. */
    private fun remindedPlan() =
        ClockIn.plan(7, keepDay = 4).copy(periodType = 1, weekStr = "一,三,五", tipTime = ClockIn.day(0, 7, 30), eventId = 5)

    @Test
    fun aPlanOpensInTheEditorSavesUnderItsIdAndIsDeleted() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val calendar = calendar()
        val plan = remindedPlan()
        val other = ClockIn.plan(8)
        // Plan 8 has the default period, so the day list shows only plan 8 and the week list only
        // plan 7.
        ClockIn.store(plan, other)
        val main = ClockIn.start()
        val edit = openPlan(main, R.id.rv_week)
        assertEquals(
            listOf("跑步", ClockIn.date(0), ClockIn.date(30), "每周一,三,五", "07:30"),
            listOf(R.id.tv_sport_name, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_week, R.id.tv_tip_time).map { edit.text(it) },
        )
        assertTrue(edit.view(R.id.iv_is_tip).isSelected)

        // Another sport: the calendar event is replaced, the plan keeps its id and kept days.
        edit.tapItems(R.id.rv_sport_img, 4)
        // After sport index 4 is picked, saving asks about the calendar, and the positive button
        // confirms replacing event 5.
        edit.save()
        edit.tap(DialogXR.id.btn_selectPositive)
        // The old event 5 is deleted and exactly one new event is inserted, which gets id 41.
        assertEquals(listOf(ContentUris.withAppendedId(Events.CONTENT_URI, 5)), calendar.deleted)
        assertEquals(1, calendar.events.size)
        // The id 7 and keepDay 4 survive the edit. Sport, image and eventId change, and tipTime
        // keeps its value.
        assertEquals(
            listOf(listOf(7L, "游泳", Constant.sportImg[4].toString(), 0L, 1L, "一,三,五", "", ClockIn.date(0), ClockIn.date(30), plan.tipTime, 41L, 4L)),
            ClockIn.rows("select $planColumns from SportEntity where id = 7").map { it.values.toList() },
        )

        val again = openPlan(main, R.id.rv_day)
        // Plan 8 has no reminder, so the tip label keeps its prompt text and the switch is off.
        assertEquals("设置提醒时间", again.text(R.id.tv_tip_time))
        assertFalse(again.view(R.id.iv_is_tip).isSelected)
        again.tap(R.id.tv_delete)
        assertEquals("删除成功", toast())
        // Only plan 8 is deleted; plan 7 remains.
        assertEquals(listOf(mapOf("id" to 7L)), ClockIn.rows("select id from SportEntity"))
    }

    @Test
    fun turningAPlansReminderOffRemovesItsCalendarEvent() {
        // No calendar permissions are granted here, yet the deletion of event 5 still reaches the
        // provider.
        val calendar = calendar()
        ClockIn.store(remindedPlan())
        val edit = openPlan(ClockIn.start(), R.id.rv_week)
        edit.tap(R.id.iv_is_tip)
        edit.save()
        assertEquals(listOf(ContentUris.withAppendedId(Events.CONTENT_URI, 5)), calendar.deleted)
        // Turning the reminder off stores -1 in both tipTime and eventId, while keepDay 4 is kept.
        assertEquals(
            listOf(mapOf("tipTime" to -1L, "eventId" to -1L, "keepDay" to 4L)),
            ClockIn.rows("select tipTime, eventId, keepDay from SportEntity"),
        )
    }

    @Test
    fun deletingAPlanRemovesItsCalendarEvent() {
        val calendar = calendar()
        ClockIn.store(remindedPlan())
        openPlan(ClockIn.start(), R.id.rv_week).tap(R.id.tv_delete)
        assertEquals(listOf(ContentUris.withAppendedId(Events.CONTENT_URI, 5)), calendar.deleted)
        assertEquals(emptyList<Any>(), ClockIn.rows("select id from SportEntity"))
    }

    @Test
    fun saveAsksForTheStartAnEndAfterItAndTheReminderTime() {
        val add = openEditor()
        // Each save stops at the first missing or wrong field with its own toast, in this order:
        // start, end, end after start, reminder time.
        add.save()
        assertEquals("请先设置开始时间", toast())
        add.pickDate(R.id.tv_start_time, ClockIn.day(2))
        add.save()
        assertEquals("请先设置结束时间", toast())
        // An end on the same day as the start is refused; the end must be strictly later.
        add.pickDate(R.id.tv_end_time, ClockIn.day(2))
        add.save()
        assertEquals("结束时间要大于开始时间才行哦！", toast())
        add.pickDate(R.id.tv_end_time, ClockIn.day(3))
        add.tap(R.id.iv_is_tip)
        add.save()
        assertEquals("请先设置提醒时间", toast())
        // After all the refused saves, no plan is stored and the editor stays open.
        assertEquals(emptyList<Any>(), ClockIn.rows("select id from SportEntity"))
        assertFalse(add.isFinishing)
    }

    @Test
    fun periodPickersJoinTheirDaysInOrderAndOnlyTheChosenPeriodIsSaved() {
        val add = openEditor()
        add.tap(R.id.tv_week_edit)
        add.tap(R.id.tv_ok)
        assertEquals("请选择每周几进行运动", toast())
        // Picked out of order, 4 then 0, the days are still joined in list order.
        add.tapItems(R.id.rv_weeks, 4, 0)
        add.tap(R.id.tv_ok)
        assertEquals("每周一,五", add.text(R.id.tv_week))

        add.tap(R.id.tv_month_edit)
        add.tap(R.id.tv_ok)
        assertEquals("请选择每月几号进行运动", toast())
        // Positions 25, 5 and 15 are days 26, 6 and 16, and they are shown sorted.
        add.tapItems(R.id.rv_month, 25, 5, 15)
        add.tap(R.id.tv_ok)
        assertEquals("每月6,16,26日", add.text(R.id.tv_month))

        // Ticking the month option stores periodType 2 with only monthDayStr. weekStr is saved
        // empty even though weekdays were picked.
        add.tap(R.id.iv_month_is_finish)
        add.pickDate(R.id.tv_start_time, ClockIn.day(0))
        add.pickDate(R.id.tv_end_time, ClockIn.day(1))
        add.save()
        assertEquals(
            listOf(mapOf("periodType" to 2L, "weekStr" to "", "monthDayStr" to "6,16,26")),
            ClockIn.rows("select periodType, weekStr, monthDayStr from SportEntity"),
        )
    }
}
