/*
 * Supplies a new SportImgSelectAdapter on each call, typed as its single-select base adapter.
 */
package com.lansadex.module_home.ui.activity

import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.module_home.databinding.ItemSportImgBinding

internal object SportImgAdapterFactory : () -> BindingRvSelectAdapter<Int, ItemSportImgBinding> {
    override fun invoke() = SportImgSelectAdapter()
}
