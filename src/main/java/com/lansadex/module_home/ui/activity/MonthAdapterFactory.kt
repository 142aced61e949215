/*
 * Provides a multi-select adapter of Int day numbers whose rows use the item_dialog_month_day
 * layout and are filled by MonthDayItemBinder.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter

internal object MonthAdapterFactory : () -> BaseRvMultiSelectAdapter<Int> {
    override fun invoke(): BaseRvMultiSelectAdapter<Int> =
        AdapterUtils.createRvMultiSelectAdapter(
            com.lansadex.module_home.R.layout.item_dialog_month_day,
            MonthDayItemBinder,
        )
}
