/*
 * Dismisses the month dialog through its shared DialogHolder; MonthDialogBinder attaches this to
 * the close icon.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.utils.DialogUtils

internal class MonthDialogDismissClickListener(
    private val dialog: DialogUtils.DialogHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
