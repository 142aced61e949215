package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/**
 * Single selection: a tap selects that row, redraws, then calls the listener of
 * [setOnItemClickListener].
 */
abstract class BindingRvSelectAdapter<T, VB : ViewBinding> : BaseBindingRvAdapter<T, VB>() {

    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    private var itemClickListener: ((item: T, position: Int) -> Unit)? = null

    /** True when [item] equals the item at the selected index. */
    override fun isSelected(item: T) = selectedPosition in data.indices && data[selectedPosition] == item

    fun setSelectItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Redraws the old row to clear its mark and the new row to show it; -1 has no row to
        // redraw.
        if (old >= 0) notifyItemChanged(old)
        notifyItemChanged(position)
    }

    fun clearSelections() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (item: T, position: Int) -> Unit) {
        itemClickListener = listener
    }

    override fun onItemTap(position: Int) {
        // Selects first, so the listener already sees the new selection.
        setSelectItem(position)
        itemClickListener?.invoke(data[position], position)
    }
}
