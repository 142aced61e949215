/*
 * Confirms the weekday dialog. An empty selection is rejected; otherwise the selected labels are
 * joined into the activity's weekStr, shown in tvWeek, and the dialog is dismissed.
 */
package com.lansadex.module_home.ui.activity

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.utils.DialogUtils

internal class WeekDialogOkClick(
    private val activity: AddSportActivity,
    private val dialog: DialogUtils.DialogHolder,
    private val weeksAdapter: Lazy<BaseRvMultiSelectAdapter<String>>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (weeksAdapter.value.selectedItems.isEmpty()) {
            activity.showToast("请选择每周几进行运动")
            return
        }
        // 遍历选中的map 里面的value 放到tv_week中
        activity.weekStr = ""
        weeksAdapter.value.selectedItems.values.forEach{
            // 去掉“星期”两个字
            val week = it.replace("星期","")
            if (activity.weekStr == "") {
                activity.weekStr = week
            }
            else {
                activity.weekStr += ",$week"
            }
        }
        activity.binding.tvWeek.text = "每周${activity.weekStr}"
        dialog.dismiss()
    }
}
