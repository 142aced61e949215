/*
 * A single-select adapter whose items are drawable resource ids. Each bind shows the image and
 * shows or hides a stroke frame for the selected item.
 */
package com.lansadex.module_home.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show
import com.lansadex.module_home.databinding.ItemSportImgBinding

class SportImgSelectAdapter : BindingRvSelectAdapter<Int, ItemSportImgBinding>() {

    override fun getItemBinding(parent: ViewGroup) =
        ItemSportImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Selection is read from the base adapter on every bind. Both the show and hide branches are
     * needed, or a recycled holder would keep a stale stroke.
     */
    override fun onBind(holder: BaseBindingHolder<ItemSportImgBinding>, item: Int) {
        val selected = isSelected(item)
        holder.binding.iv.setImageResource(item)

        if (selected) {
            holder.binding.llStroke.show()
        }
        else {
            holder.binding.llStroke.hide()
        }
    }
}
