/*
 * Adds a reminder event for a sport to the calendar and then passes the new event id to
 * EventTipSaveCallback, which saves the sport.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.utils.CalendarUtils

internal class CalendarEventAction(
    private val activity: AddSportActivity,
    private val sportName: String,
    private val tipStartTime: Long
) : () -> Unit {
    override fun invoke() {
        // 若是编辑，那么先删除原来的事件
        if (activity.isEdit) {
            // A positive tipTime means the entity being edited already had a reminder, so its old
            // eventId is deleted first.
            if (activity.entity.tipTime > 0) {
                CalendarUtils.deleteEventFromCalendar(activity, activity.entity.eventId)
            }
        }
        // The event ends 10000 after tipStartTime, in the same unit as tipStartTime.
        CalendarUtils.addEventToCalendar(
            activity,
            sportName,
            "之后将不再提醒",
            tipStartTime,
            tipStartTime + 10000,
            1,
            3,
            EventTipSaveCallback(activity, sportName, tipStartTime),
        )
    }
}
