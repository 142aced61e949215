/*
 * Binds one weekday cell by setting its label and copying the adapter's selection flag into the
 * selected state of tvWeek, so that state-based drawables or colors can follow it.
 */
package com.lansadex.module_home.ui.activity

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.module_home.databinding.ItemDialogWeekBinding

internal object WeekItemBinder : (BaseRvMultiSelectAdapter<String>, View, String, Int, Boolean) -> Unit {
    override fun invoke(adapter: BaseRvMultiSelectAdapter<String>, itemView: View, item: String, position: Int, selected: Boolean) {
        val binding = ItemDialogWeekBinding.bind(itemView)
        binding.tvWeek.text = item
        binding.tvWeek.isSelected = selected
    }
}
