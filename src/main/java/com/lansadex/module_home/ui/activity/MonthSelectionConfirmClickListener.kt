/*
 * Accepts the chosen month days. With none selected it shows a toast and leaves the dialog open;
 * otherwise it saves the days on the activity, shows them in tvMonth and closes the dialog.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.utils.DialogUtils

internal class MonthSelectionConfirmClickListener(
    private val activity: AddSportActivity,
    private val dialog: DialogUtils.DialogHolder,
    private val monthAdapter: Lazy<BaseRvMultiSelectAdapter<Int>>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (monthAdapter.value.selectedItems.isEmpty()) {
            activity.showToast("请选择每月几号进行运动")
            return
        }

        // Sorting drops the order of picking, so picking 15, 3 and 28 gives monthStr "3,15,28".
        val days =
            monthAdapter
                .value
                .selectedItems.values
                .toList()
                .sorted()
        activity.monthStr = days.joinToString(",")
        activity.binding.tvMonth.setText("每月${activity.monthStr}日")
        dialog.dismiss()
    }
}
