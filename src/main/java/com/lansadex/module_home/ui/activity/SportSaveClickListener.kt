/*
 * Checks the custom-sport dialog on OK. It shows a toast and keeps the dialog open when
 * activity.isCustom is false or the name is empty; otherwise it copies the name to tvSportName,
 * sets isCustom and dismisses.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_home.databinding.DialogAddSport1Binding

internal class SportSaveClickListener(
    private val activity: AddSportActivity,
    private val binding: DialogAddSport1Binding,
    private val dialog: DialogUtils.DialogHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!activity.isCustom) {
            activity.showToast("请选择一张图片")
            return
        }
        if (binding.etSportName.text
                .isEmpty()
        ) {
            activity.showToast("请输入运动名称")
            return
        }
        activity.binding.tvSportName.setText(binding.etSportName.text)
        activity.isCustom = true
        dialog.dismiss()
    }
}
