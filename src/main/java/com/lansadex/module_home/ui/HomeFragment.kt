/*
 * Shows a calendar above three lists of sport plans (daily, weekly, monthly), each backed by its
 * own HomeSportAdapter that shares the fragment's view model and today's date string. initView
 * wires the add button, fills all three lists through initAdapter, then registers the calendar
 * listener. Picking a date turns it into a yyyy-MM-dd string and passes it to every adapter. The
 * weekly and monthly lists are queried again for that date, while the daily list is only redrawn.
 */
package com.lansadex.module_home.ui

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.adapter.HomeSportAdapter
import com.lansadex.module_home.databinding.FragmentClockInBinding
import com.lansadex.module_home.model.SportVM
import com.lansadex.module_home.ui.activity.AddSportActivity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class HomeFragment : BaseFragment<SportVM, FragmentClockInBinding>(
    FragmentClockInBinding::inflate,
    SportVM::class.java
) {
    /**
     * Computed once on first use, so it keeps the same value for the fragment's lifetime, even
     * after midnight.
     */
    private val todayDate: String by lazy {
        DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy-MM-dd")
    }
    /**
     * The adapters are created on first use in initAdapter; model!! throws there if the view model
     * is not yet set.
     */
    private val everyDayAdapter: HomeSportAdapter by lazy { HomeSportAdapter(model!!, todayDate) }
    private val everyWeekAdapter: HomeSportAdapter by lazy { HomeSportAdapter(model!!, todayDate) }
    private val everyMonthAdapter: HomeSportAdapter by lazy { HomeSportAdapter(model!!, todayDate) }
    override fun initView() {
        binding.ivAdd.setOnClickListener { goActivity(AddSportActivity::class.java) }
        initAdapter()
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                // The non-null assertion throws if the view calls back with a null calendar.
                updateUI(calendar!!)
            }

        })
    }

    private fun initAdapter() {
        binding.rvDay.adapter = everyDayAdapter
        binding.rvWeek.adapter = everyWeekAdapter
        binding.rvMonth.adapter = everyMonthAdapter
        everyDayAdapter.setEmptyView(R.layout.empty_no_sport)
        everyWeekAdapter.setEmptyView(R.layout.empty_no_sport)
        everyMonthAdapter.setEmptyView(R.layout.empty_no_sport)
        // Plans whose end date is before today are removed.
        model?.deleteOverTimeSport(todayDate)
        // The daily query takes no date, so later date changes never reload this list.
        model!!.getEverydaySportEntities {
            everyDayAdapter.setNewData(it)
        }

        // The weekly query keeps the plans whose start and end enclose the date it is given.
        model?.getEveryWeekSportEntities(todayDate) {
            everyWeekAdapter.setNewData(it)
        }
        // The monthly query is keyed by day of month alone, not a full date.
        val currentDay = DateTimeUtils.toDay(System.currentTimeMillis()).toString()
        model?.getEveryMonthSportEntities(currentDay) {
            everyMonthAdapter.setNewData(it)
        }
    }

    private fun updateUI(calendar: Calendar) {
        // Pads month and day to two digits so the string has the same yyyy-MM-dd layout as
        // todayDate; month 3 and day 7 give "-03-07".
        val month = if (calendar.month < 10) "0${calendar.month}" else calendar.month
        val day = if (calendar.day < 10) "0${calendar.day}" else calendar.day
        val date = "${calendar.year}-${month}-${day}"
        everyDayAdapter.setDate(date)
        // There is no date-based daily query, so the existing items are only redrawn against the
        // new date.
        everyDayAdapter.notifyDataSetChanged()

        everyWeekAdapter.setDate(date)
        model?.getEveryWeekSportEntities(date) {
            everyWeekAdapter.setNewData(it)
        }

        everyMonthAdapter.setDate(date)
        // calendar.day.toString() has no padding, so day 7 is sent as "7".
        model?.getEveryMonthSportEntities(calendar.day.toString()) {
            everyMonthAdapter.setNewData(it)
        }
    }

}
