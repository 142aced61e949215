/*
 * Binds the custom weekday dialog's view. It attaches the caller's lazy multi-select adapter,
 * loads the weekday list into it, adds grid spacing, and wires the close and confirm buttons.
 */
package com.lansadex.module_home.ui.activity

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.databinding.DialogAddSport2Binding
import com.lansadex.module_home.widget.GridSpacingItemDecoration
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class WeekDialogOnBind(private val layoutId: Int, private val weeks: MutableList<String>, private val weeksAdapter: Lazy<BaseRvMultiSelectAdapter<String>>, private val activity: AddSportActivity): OnBindView<CustomDialog>(layoutId) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        val binding = DialogAddSport2Binding.bind(v)
        // Wraps dismiss in a DialogHolder so that both listeners can close the dialog without
        // holding the CustomDialog.
        val holder = DialogUtils.DialogHolder { dialog.dismiss() }
        with(binding) {
            // The same Lazy adapter instance is used on each bind, and WeekDialogOkClick reads its
            // selection from it.
            rvWeeks.adapter = weeksAdapter.value
            weeksAdapter.value.setNewData(weeks)
            rvWeeks.addItemDecoration(GridSpacingItemDecoration(4, 30, true))

            ivClose.setOnClickListener(WeekDialogCloseClick(holder))

            tvOk.setOnClickListener(WeekDialogOkClick(activity, holder, weeksAdapter))
        }
    }
}
