/*
 * Builds the weekday multi-select adapter from the item_dialog_week layout, with WeekItemBinder
 * filling each row.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.BaseRvMultiSelectAdapter
import com.lansadex.module_home.R

internal object WeeksAdapterFactory : () -> BaseRvMultiSelectAdapter<String> {
    override fun invoke(): BaseRvMultiSelectAdapter<String> = AdapterUtils.createRvMultiSelectAdapter(R.layout.item_dialog_week, WeekItemBinder)
}
