/*
 * Binds the month-day dialog: it attaches the shared adapter to the grid, loads the given days,
 * adds spacing, wires close to dismiss and wires OK to MonthSelectionConfirmClickListener.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.databinding.DialogAddSport3Binding
import com.lansadex.module_home.widget.GridSpacingItemDecoration
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

internal class MonthDialogBinder(
    layoutId: Int,
    private val days: List<Int>,
    private val monthAdapter: Lazy<BaseRvMultiSelectAdapter<Int>>,
    private val activity: AddSportActivity,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(
        dialog: CustomDialog,
        v: View,
    ) {
        // The view must use the DialogAddSport3Binding layout.
        val viewBinding = DialogAddSport3Binding.bind(v)
        val dialogHolder = DialogUtils.DialogHolder(MonthDialogDismissAction(dialog))
        // Reading the Lazy creates the adapter on first use. The confirm listener gets the same
        // Lazy, so it reads the selection made in this grid.
        viewBinding.rvMonth.adapter = monthAdapter.value
        monthAdapter.value.setNewData(days)
        viewBinding.rvMonth.addItemDecoration(GridSpacingItemDecoration(7, 20, true))
        viewBinding.ivClose.setOnClickListener(MonthDialogDismissClickListener(dialogHolder))
        viewBinding.tvOk.setOnClickListener(MonthSelectionConfirmClickListener(activity, dialogHolder, monthAdapter))
    }
}
