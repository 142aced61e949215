/*
 * Turns a CustomDialog's dismiss into the no-argument function that DialogUtils.DialogHolder
 * takes.
 */
package com.lansadex.module_home.ui.activity

import com.kongzue.dialogx.dialogs.CustomDialog

internal class WeekDialogDismissAction(private val dialog: CustomDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
