/*
 * Fills one row of the month-day grid with its number and copies the adapter's selected flag onto
 * the number's text view.
 */
package com.lansadex.module_home.ui.activity

import android.view.View

import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.module_home.databinding.ItemDialogMonthDayBinding

internal object MonthDayItemBinder :
    (BaseRvMultiSelectAdapter<Int>, View, Int, Int, Boolean) -> Unit {
    override fun invoke(
        adapter: BaseRvMultiSelectAdapter<Int>,
        itemView: View,
        number: Int,
        position: Int,
        selected: Boolean,
    ) {
        val itemViewBinding = ItemDialogMonthDayBinding.bind(itemView)
        itemViewBinding.tvNumber.text = number.toString()
        // This is set on every bind, false included, so a recycled row never keeps an old
        // selection.
        itemViewBinding.tvNumber.isSelected = selected
    }
}
