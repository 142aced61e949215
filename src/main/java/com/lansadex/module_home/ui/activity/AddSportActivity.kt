/*
 * Edits one sport plan: a picture and name, a daily, weekly or monthly repeat, a start and end
 * date and an optional reminder time, then saves it through SportVM or deletes it. initView reads
 * an optional Gson JSON extra to switch into edit mode and fill the views, then wires the clicks.
 * Two lazy wheel pickers write the dates and the reminder time, and dialogs choose a custom sport
 * and the week or month days. The save click checks the fields in order and clears the unused
 * period string. It caches a custom picture on the IO dispatcher first, then either stores the
 * plan directly or goes through calendar permission and a calendar event.
 */
package com.lansadex.module_home.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.recycler.show
import com.lansadex.lib_base.utils.CalendarUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.TimeUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_home.Constant
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ActivityAddSportBinding
import com.lansadex.module_home.databinding.ItemSportImgBinding
import com.lansadex.module_home.model.SportVM
import com.lansadex.module_home.room.SportEntity
import com.lansadex.module_home.widget.GridSpacingItemDecoration
import com.google.gson.Gson
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model and view binding come from BaseActivity, built from the given inflater and the
 * SportVM class; state is kept in fields so the pickers, dialogs and save path can all read and
 * change it.
 */
class AddSportActivity : BaseActivity<SportVM, ActivityAddSportBinding>(
    inflate = AddSportBindingInflater,
    vmClazz = SportVM::class.java
) {

    /**
     * Set only when an ENTITY extra is present; reads of it are guarded by isEdit or sit in the
     * delete click, whose button is made visible only in that branch.
     */
    internal lateinit var entity: SportEntity

    /**
     * Whether the plan gets a calendar reminder; flipped by the reminder toggle and set true when
     * an edited record has a reminder.
     */
    private var isAddEventTip: Boolean = false
    /**
     * True while the chosen sport comes from the custom dialog; picking a built-in picture resets
     * it, and when true the picture is cached before saving.
     */
    internal var isCustom: Boolean = false
    internal var isEdit: Boolean = false

    /**
     * 0 repeats daily and 1 weekly; any other value is treated as monthly by
     * showPeriodSelectedStyle and the save click.
     */
    internal var periodType: Int = 0
    /**
     * Either a built-in image value turned into a string, or a picture path that cacheImage reads
     * and then replaces with the cached copy's path.
     */
    internal var sportImg: String = ""

    /**
     * Comma-separated day lists shown in the week and month labels; on save, the one not matching
     * periodType is cleared so only the active pattern is stored.
     */
    internal var weekStr: String = "一,三,五"
    internal var monthStr: String = "6,16,26"

    /**
     * Start and end dates in milliseconds, -1 until picked or loaded; save checks the label text
     * rather than these values, then requires start strictly before end.
     */
    internal var startTime: Long = -1L
    internal var endTime: Long = -1L
    /**
     * Tells the shared date picker which of the two fields its result goes into; set by the click
     * that opens it.
     */
    private var isStartTimeSelect: Boolean = true

    /**
     * Captured when the activity is built, so both pickers open on that moment and no earlier date
     * can be chosen.
     */
    private val thisDate: Calendar = Calendar.getInstance()
    /**
     * Upper bound for the date picker: 31 December, 50 years after the current year.
     */
    private val endDate: Calendar = Calendar.getInstance().apply {
        set(
            thisDate.get(Calendar.YEAR) + 50,
            Calendar.DECEMBER,
            31
        )
    }

    /**
     * Wheel picker for the plan's dates, showing only year, month and day.
     */
    private val timePicker: TimePickerView by lazy {
        // The result callback runs from returnData; it writes startTime or endTime depending on
        // isStartTimeSelect and shows the date.
        TimePickerBuilder(this) { date: Date, _ ->
            if (isStartTimeSelect) {
                startTime = date.time
                binding.tvStartTime.text = DateTimeUtils.toDate(startTime)
            } else {
                endTime = date.time
                binding.tvEndTime.text = DateTimeUtils.toDate(endTime)
            }
        }.setLayoutRes(R.layout.dialog_choose_date) {
            // The custom layout's OK button closes the picker and then calls returnData, which
            // delivers the wheel date to the callback above; cancel only closes it, leaving the
            // fields unchanged.
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                timePicker.dismiss()
                timePicker.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                timePicker.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(thisDate, endDate)
            .setDate(thisDate)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#000000")) // 设置选中项文字颜色
            .setBgColor(Color.parseColor("#00000000"))
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)
            .isCyclic(true)
            .build()
    }

    /**
     * Wheel picker for the reminder clock time, showing only hours and minutes; only the label is
     * written, and the save click rebuilds the time from it.
     */
    private val tipTimePicker: TimePickerView by lazy {
        // The formatted string is split at the slash and its second part kept, so a picked time
        // gives a label such as 07:30.
        TimePickerBuilder(this) { date: Date, _ ->
            binding.tvTipTime.text = DateTimeUtils.toDateTime(date.time, "yyyy-MM-dd/HH:mm")
                .split("/")
                .let { it[1] }
        }.setLayoutRes(R.layout.dialog_choose_date) {
            it.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
                tipTimePicker.dismiss()
                tipTimePicker.returnData()
            }
            it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                tipTimePicker.dismiss()
            }
        }.setType(booleanArrayOf(false, false, false, true, true, false))
            .setRangDate(thisDate, endDate)
            .setDate(thisDate)
            .setOutSideCancelable(false)
            .setContentTextSize(16)
            .isCenterLabel(false)
            .setTextColorCenter(Color.parseColor("#000000")) // 设置选中项文字颜色
            .setBgColor(Color.parseColor("#00000000"))
            .setLineSpacingMultiplier(3f)
            .setGravity(Gravity.CENTER)
            .isDialog(false)
            .isCyclic(true)
            .build()
    }

    /**
     * Grid adapter over the built-in sport pictures, built lazily by its factory.
     */
    private val sportImgAdapter: BindingRvSelectAdapter<Int, ItemSportImgBinding> by lazy(SportImgAdapterFactory)

    /**
     * Shared by every opening of its dialog, so the picked days stay selected when it is shown again.
     */
    private val weeksAdapter = lazy(WeeksAdapterFactory)
    /**
     * Held the same way for the month dialog, so one instance serves each opening.
     */
    private val monthAdapter = lazy(MonthAdapterFactory)


    /**
     * Order matters: the picture grid selects its default before the edit branch, which then
     * clears that selection and overwrites sportImg with the saved picture; the period style is
     * drawn once for the default and again after periodType is loaded.
     */
    override fun initView() {
        changeBarState { it.copy(statusBarDarkFont = true) }

        initSportImgAdapter()

        showPeriodSelectedStyle(periodType)


        // An ENTITY extra holding a SportEntity as Gson JSON puts the screen in edit mode; without
        // it the defaults above stay in place.
        intent.getStringExtra(ENTITY)?.let { jsonStr ->
            binding.tvDelete.show()
            isEdit = true

            entity = Gson().fromJson(jsonStr, SportEntity::class.java)
            sportImg = entity.img
            sportImgAdapter.clearSelections()

            binding.tvSportName.text = entity.sport
            isCustom = entity.isCustomSport

            startTime = entity.starTime
            endTime = entity.endTime
            binding.tvStartTime.text = DateTimeUtils.toDate(startTime)
            binding.tvEndTime.text = DateTimeUtils.toDate(endTime)


            periodType = entity.periodType

            showPeriodSelectedStyle(periodType)

            weekStr = entity.weekStr
            monthStr = entity.monthDayStr


            // Only the label of the active period shows the stored days; the other keeps its
            // generic prompt.
            if (periodType == 0) {
                binding.tvWeek.text = "每周几"
                binding.tvMonth.text = "每月几日"
            } else if (periodType == 1) {
                binding.tvWeek.text = "每周${weekStr}"
                binding.tvMonth.text = "每月几日"
            } else {
                binding.tvWeek.text = "每周几"
                binding.tvMonth.text = "每月${monthStr}日"
            }

            // A record with no reminder (tipTime -1) keeps the prompt and starts with the toggle off.
            if (entity.tipTime > 0) {
                binding.tvTipTime.text = DateTimeUtils.toDateTime(entity.tipTime, "yyyy-MM-dd/HH:mm")
                    .split("/")
                    .let { it[1] }
                isAddEventTip = true
                binding.ivIsTip.isSelected = true
            }
        }

        // The three tick icons switch periodType and redraw; the stored day lists are kept until
        // save.
        binding.ivDayIsFinish.setOnClickListener {
            periodType = 0
            showPeriodSelectedStyle(periodType)
        }

        binding.ivWeekIsFinish.setOnClickListener {
            periodType = 1
            showPeriodSelectedStyle(periodType)
        }

        binding.ivMonthIsFinish.setOnClickListener {
            periodType = 2
            showPeriodSelectedStyle(periodType)
        }

        binding.tvWeekEdit.setOnClickListener {
            editPeriodWeekDialog()
        }

        binding.tvMonthEdit.setOnClickListener {
            editPeriodMonthDialog()
        }

        // Both date labels share one picker; the flag set first decides which field its result
        // fills.
        binding.tvStartTime.setOnClickListener {
            isStartTimeSelect = true
            timePicker.show()
        }

        binding.tvEndTime.setOnClickListener {
            isStartTimeSelect = false
            timePicker.show()
        }

        binding.tvTipTime.setOnClickListener {
            tipTimePicker.show()
        }

        // The toggle only flips state; the reminder time itself is checked at save.
        binding.ivIsTip.setOnClickListener {
            isAddEventTip = !isAddEventTip
            binding.ivIsTip.isSelected = isAddEventTip
        }

        // Checks run in order and the first failure shows a toast and stops the save; a start and
        // end on the same day fail the strict comparison.
        binding.tb.setRightTextClick {
            if (binding.tvStartTime.text == "设置开始时间") {
                showToast("请先设置开始时间")
                return@setRightTextClick
            }

            if (binding.tvEndTime.text == "设置结束时间") {
                showToast("请先设置结束时间")
                return@setRightTextClick
            }

            if (startTime >= endTime) {
                showToast("结束时间要大于开始时间才行哦！")
                return@setRightTextClick
            }

            // A reminder time is demanded only when the toggle is on.
            if (isAddEventTip && binding.tvTipTime.text == "设置提醒时间") {
                showToast("请先设置提醒时间")
                return@setRightTextClick
            }


            val sportName = binding.tvSportName.text.toString()
            // Joins the start date label, the reminder clock text and ":00" seconds into one
            // string for TimeUtils.getLongTime; the result is only used in the reminder branch.
            val eventTime = TimeUtils.getLongTime("${binding.tvStartTime.text} ${binding.tvTipTime.text}:00")

            // Daily keeps neither list, weekly keeps weekStr, monthly keeps monthStr.
            when (periodType) {
                0 -> {
                    weekStr = ""
                    monthStr = ""
                }
                1 -> {
                    monthStr = ""
                }
                else -> {
                    weekStr = ""
                }
            }

            // A custom picture is saved as its cached copy: cacheImage runs on Dispatchers.IO and
            // calls back later on the main thread, so the plan is saved from that callback.
            val save: () -> Unit = {
                // The no-reminder branch saves -1: no calendar event.
                var eventId: Long = -1L
                if (isAddEventTip) {
                    // The dialog and the calendar write happen only once calendar permission is
                    // held; nothing is saved in this branch until the dialog's OK is pressed.
                    PermissionUtils.doOnHasCalendarPermission(
                        context = this,
                        scope = lifecycleScope
                    ) {
                        DialogUtils.showDefaultDialog(this, accept = "确定") {
                            content =
                                "需要您允许使用\"员工账号\"添加到您的\"日历表\"\n" +
                                        "这将允许该应用添加并编辑日历表中的活动。"
                        }.setOnOkButtonClickListener { baseDialog, v ->
                            // Replaces the old event when editing, adds the new one and saves the
                            // plan with its event id, then closes the editor.
                            CalendarEventAction(this, sportName, eventTime).invoke()
                            return@setOnOkButtonClickListener false
                        }
                    }


                } else {
                    // When an edited plan drops its reminder, its old calendar event is removed
                    // first.
                    if (isEdit && entity.tipTime > 0) {
                        CalendarUtils.deleteEventFromCalendar(this, entity.eventId)
                    }
                    // New plans pass a null id and start keepDay at 0; edits keep the record's id
                    // and keepDay.
                    val sportEvent = SportEntity(
                        id = if (isEdit) entity.id else null,
                        img = sportImg,
                        sport = sportName,
                        isCustomSport = isCustom,
                        starTime = startTime,
                        endTime = endTime,
                        periodType = periodType,
                        weekStr = weekStr,
                        monthDayStr = monthStr,
                        tipTime = -1L,
                        eventId = eventId,
                        keepDay = if (isEdit) entity.keepDay else 0
                    )
                    model?.insertSportEntity(sportEvent)
                    Toast.makeText(
                        this,
                        "添加成功！！",
                        Toast.LENGTH_SHORT
                    ).show()
                    // The screen closes right after the insert call returns.
                    finish()
                }
            }

            // Custom pictures are copied into the cache first, so save runs inside cacheImage's
            // callback; if caching fails, save never runs and the screen stays open.
            if (isCustom) {
                cacheImage { uri ->
                    sportImg = uri
                    save()
                }
            } else {
                save()
            }
        }

        // Deleting removes the database row and, for a plan with a reminder, its calendar event.
        binding.tvDelete.setOnClickListener {
            if (entity.tipTime > 0) {
                CalendarUtils.deleteEventFromCalendar(this, entity.eventId)
            }
            model?.deleteSportEntity(entity)
            Toast.makeText(
                this,
                "删除成功",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        }
    }

    /**
     * Fills the grid from Constant.sportImg and selects the first picture as the default sport.
     */
    private fun initSportImgAdapter() {
        binding.rvSportImg.adapter = sportImgAdapter
        sportImgAdapter.setNewData(Constant.sportImg)

        binding.rvSportImg
            .addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = 6, itemMargin = 40, includeEdge = true
                )
            )

        // Constant.sportImg and Constant.sportName are read at the same position, so they must
        // stay in step; the last slot is the custom entry rather than a built-in sport.
        sportImgAdapter.setOnItemClickListener { item: Int, position: Int ->
            // The last item opens the custom sport dialog
            if (position == Constant.sportImg.size - 1) {
                customSportDialog()
            } else {
                isCustom = false
                sportImg = item.toString()
                binding.tvSportName.text = Constant.sportName[position]
            }
        }

        // The default selection is paired with sportImg so a plan saved without touching the grid
        // uses the first picture.
        sportImgAdapter.setSelectItem(0)
        sportImg = Constant.sportImg[0].toString()
    }

    /**
     * Marks exactly one period group selected and clears the other two; the daily group has no
     * edit button to toggle.
     */
    private fun showPeriodSelectedStyle(periodType: Int) {
        when (periodType) {
            0 -> {
                binding.llDay.isSelected = true
                binding.ivDayIsFinish.isSelected = true
                binding.tvDay.isSelected = true

                binding.llWeek.isSelected = false
                binding.ivWeekIsFinish.isSelected = false
                binding.tvWeek.isSelected = false
                binding.tvWeekEdit.isSelected = false

                binding.llMonth.isSelected = false
                binding.ivMonthIsFinish.isSelected = false
                binding.tvMonth.isSelected = false
                binding.tvMonthEdit.isSelected = false
            }

            1 -> {
                binding.llDay.isSelected = false
                binding.ivDayIsFinish.isSelected = false
                binding.tvDay.isSelected = false

                binding.llWeek.isSelected = true
                binding.ivWeekIsFinish.isSelected = true
                binding.tvWeek.isSelected = true
                binding.tvWeekEdit.isSelected = true

                binding.llMonth.isSelected = false
                binding.ivMonthIsFinish.isSelected = false
                binding.tvMonth.isSelected = false
                binding.tvMonthEdit.isSelected = false
            }

            else -> {
                binding.llDay.isSelected = false
                binding.ivDayIsFinish.isSelected = false
                binding.tvDay.isSelected = false

                binding.llWeek.isSelected = false
                binding.ivWeekIsFinish.isSelected = false
                binding.tvWeek.isSelected = false
                binding.tvWeekEdit.isSelected = false

                binding.llMonth.isSelected = true
                binding.ivMonthIsFinish.isSelected = true
                binding.tvMonth.isSelected = true
                binding.tvMonthEdit.isSelected = true
            }
        }
    }

    /**
     * The dialog can't be dismissed by back or outside taps, and its binder is handed this
     * activity.
     */
    private fun customSportDialog() {
        DialogUtils.createCustomDialog(CustomSportDialogBinder(R.layout.dialog_add_sport1, this))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    /**
     * Asks for media image permission first and only then opens the picker with compression on;
     * the picked result goes to callback through PickerResultHandler.
     */
    internal fun pickerPicture(callback: (String) -> Unit) {
        PermissionUtils.doOnHasMediaImagePermission(activity = this, scope = lifecycleScope) {
            PictureSelectorUtils.pickerPic(
                activity = this,
                isCompress = true,
                PickerResultHandler(this, callback)
            )
        }
    }

    /**
     * The day names are rebuilt on each opening, while the adapter holder is shared.
     */
    private fun editPeriodWeekDialog() {
        val datePeriod: MutableList<String> = mutableListOf(
            "星期一",
            "星期二",
            "星期三",
            "星期四",
            "星期五",
            "星期六",
            "星期日"
        )

        DialogUtils.createCustomDialog(WeekDialogOnBind(R.layout.dialog_add_sport2, datePeriod, weeksAdapter, this))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    private fun editPeriodMonthDialog() {
        // Item i of the list is day i + 1.
        val datePeriod: List<Int> = (1..31).toList()

        // Same non-cancelable, masked dialog as the week editor, over days 1 to 31.
        DialogUtils.createCustomDialog(MonthDialogBinder(R.layout.dialog_add_sport3, datePeriod, monthAdapter, this))
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }


    /**
     * 缓存图片
     */
    private fun cacheImage(
        onCached: (uri: String) -> Unit
    ) {
        // One folder under the app cache dir, named after the app, holds every cached sport
        // picture.
        val cachepath =
            BaseApplication.application!!.cacheDir.absolutePath + File.separator + AppUtils.getAppName() + "_sport_image"
        // The loading view is shown on the main thread before the work moves to IO; both the
        // success and failure paths hide it again.
        showLoading()

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                if (!FileUtils.isFileExists(cachepath)) {
                    FileUtils.createOrExistsDir(cachepath)
                }


                // Loads the bitmap from the path in sportImg and writes it as JPEG at quality 80
                // under a random UUID name; the final true asks ImageUtils to recycle the bitmap
                // afterwards.
                ImageUtils.save(
                    ImageUtils.getBitmap(sportImg),
                    "${cachepath}${File.separator}${UUID.randomUUID()}.jpeg",
                    Bitmap.CompressFormat.JPEG,
                    80,
                    true
                )

                // The callback runs on the main thread since it touches views and starts the save.
                withContext(Dispatchers.Main) {
                    hideLoading()
                    // The newest png, jpeg or jpg in the folder is taken to be the file just
                    // written, found by modification time and not by the UUID path that was saved.
                    // If the folder holds no such file, toList()[0] throws and the catch below
                    // hides the loading view without calling onCached.
                    onCached.invoke(
                        File(cachepath).walk()
                            .filter { it.isFile && it.extension in listOf("png", "jpeg", "jpg") }
                            .sortedByDescending { it.lastModified() }
                            .take(1).toList()[0].absolutePath
                    )
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
                // Errors are only logged; onCached is not called.
                e.printStackTrace()
            }
        }
    }

    companion object{
        /**
         * Intent extra key for the Gson JSON of a SportEntity to edit.
         */
        const val ENTITY = "entity"
    }

}
