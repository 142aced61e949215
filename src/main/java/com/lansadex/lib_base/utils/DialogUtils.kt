package com.lansadex.lib_base.utils

import android.app.Activity
import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * Dialogs on DialogX.
 */
object DialogUtils {

    /**
     * Hands a dialog's close action to code that should not know the dialog.
     */
    class DialogHolder(private val dismissAction: () -> Unit) {
        fun dismiss() = dismissAction()
    }

    /** What showDefaultDialog's block may set. */
    class DefaultDialogConfig {
        var content: String = ""
    }

    /** A shown MessageDialog, with a Kotlin-friendly OK listener. */
    class DefaultDialog(val dialog: MessageDialog) {
        /**
         * [listener] returns true to keep the dialog open, false to close it.
         */
        fun setOnOkButtonClickListener(listener: (MessageDialog, View) -> Boolean): DefaultDialog {
            // Replaces any OK listener set before; the lambda's result decides whether the dialog
            // stays open.
            dialog.setOkButtonClickListener { baseDialog, v -> listener(baseDialog, v) }
            return this
        }
    }

    /**
     * Shows a "提示" message dialog over [activity] with an [accept] button and a "取消" button.
     */
    fun showDefaultDialog(
        activity: Activity,
        accept: String = "确定",
        block: DefaultDialogConfig.() -> Unit,
    ): DefaultDialog {
        val config = DefaultDialogConfig().apply(block)
        val dialog = MessageDialog("提示", config.content, accept, "取消")
        // Shown at once; callers chain setOnOkButtonClickListener on the returned wrapper
        // afterwards.
        dialog.show(activity)
        return DefaultDialog(dialog)
    }

    /** Shows a dialog that [onBindView] inflates and wires. */
    fun createCustomDialog(onBindView: OnBindView<CustomDialog>): CustomDialog = CustomDialog.show(onBindView)
}
