package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding
import java.util.TreeMap

/**
 * Multiple selection: a tap toggles that row.
 */
abstract class BindingRvMultiSelectAdapter<T, VB : ViewBinding> : BaseBindingRvAdapter<T, VB>() {

    private val selected = TreeMap<Int, T>()

    /** Selected items by index, in index order. */
    val selectedItems: Map<Int, T> get() = selected

    /**
     * Matched by equality, not index, so equal items in two rows are both drawn selected when
     * either one is selected.
     */
    override fun isSelected(item: T) = selected.containsValue(item)

    /** Selects every row whose item is in [items]. */
    fun setSelectItems(items: List<T>) {
        // Adds to the current selection and never clears it; items not in data are ignored.
        data.forEachIndexed { index, item -> if (item in items) selected[index] = item }
        notifyDataSetChanged()
    }

    /** Keeps only the selections whose index still holds an equal item. */
    override fun setNewData(list: List<T>) {
        selected.entries.removeAll { (index, item) -> index >= list.size || list[index] != item }
        super.setNewData(list)
    }

    override fun onItemTap(position: Int) {
        // remove returns null when the row was not selected; the row is then added.
        if (selected.remove(position) == null) selected[position] = data[position]
        notifyItemChanged(position)
    }
}
