/*
 * Closes the custom-sport dialog through its shared DialogHolder; CustomSportDialogBinder attaches
 * this to ivClose.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.utils.DialogUtils

internal class SportDialogDismissClickListener(
    private val dialog: DialogUtils.DialogHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
