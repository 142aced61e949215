/*
 * A click listener that only dismisses the given dialog holder, used by the week dialog's close
 * icon.
 */
package com.lansadex.module_home.ui.activity

import android.view.View
import com.lansadex.lib_base.utils.DialogUtils

internal class WeekDialogCloseClick(
    private val dialog: DialogUtils.DialogHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
