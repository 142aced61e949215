/*
 * Wires the custom-sport dialog's views when DialogX binds its layout: tapping the image opens the
 * picture picker, the close icon dismisses, and OK checks the input and copies the name into the
 * activity. Close and OK both dismiss through one shared DialogHolder.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.databinding.DialogAddSport1Binding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

internal class CustomSportDialogBinder(
    layoutId: Int,
    private val activity: AddSportActivity,
) : OnBindView<CustomDialog>(layoutId) {
    override fun onBind(
        dialog: CustomDialog,
        v: View,
    ) {
        // The view must match the DialogAddSport1Binding layout.
        val viewBinding = DialogAddSport1Binding.bind(v)

        val dialogHolder = DialogUtils.DialogHolder(CustomSportDismissAction(dialog))
        // The binding is passed along so the picked picture appears in this dialog's own ivImg.
        viewBinding.ivImg.setOnClickListener(PickSportImageClickListener(activity, viewBinding))
        viewBinding.ivClose.setOnClickListener(SportDialogDismissClickListener(dialogHolder))
        viewBinding.tvOk.setOnClickListener(SportSaveClickListener(activity, viewBinding, dialogHolder))
    }
}
