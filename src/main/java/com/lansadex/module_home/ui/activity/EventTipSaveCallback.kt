/*
 * Runs after the calendar insert. It builds a SportEntity from the activity's current form fields
 * and the returned event id, stores it through the activity's model, then shows a toast and closes
 * the activity.
 */
package com.lansadex.module_home.ui.activity

import android.widget.Toast
import com.lansadex.module_home.room.SportEntity

internal class EventTipSaveCallback(
    private val activity: AddSportActivity,
    private val sportName : String,
    private val tipStartTime : Long
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // An id of -1 means the calendar insert failed. The user is warned, but the sport is still
        // saved, with eventId -1.
        if (id == -1L) {
            activity.showToast("提醒功能失效,自己别忘记打卡哦！")
        }

        val entity = SportEntity(
            // 如果是编辑页面，则把id传进去
            id = if (activity.isEdit) activity.entity.id else null,
            img = activity.sportImg,
            sport = sportName,
            isCustomSport = activity.isCustom,
            starTime = activity.startTime,
            endTime = activity.endTime,
            periodType = activity.periodType,
            weekStr = activity.weekStr,
            monthDayStr = activity.monthStr,
            tipTime = tipStartTime,
            eventId = id,
            keepDay = if (activity.isEdit) activity.entity.keepDay else 0
        )

        activity.model?.insertSportEntity(entity)

        Toast.makeText(activity, "添加成功！！", Toast.LENGTH_SHORT).show()
        activity.finish()
    }
}
