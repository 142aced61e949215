package com.lansadex.lib_base.adapter

import android.view.View
import java.util.TreeMap

/**
 * A list where a tap toggles the selection of that row; [binder] draws a row and is told
 * whether it is selected.
 */
open class BaseRvMultiSelectAdapter<T>(
    private val layoutId: Int,
    private val binder: (BaseRvMultiSelectAdapter<T>, View, T, Int, Boolean) -> Unit,
) : BaseRvAdapter<T>() {

    /**
     * A TreeMap keeps its keys sorted, which gives selectedItems its index order.
     */
    private val selected = TreeMap<Int, T>()

    /** Selected items by index, in index order. */
    val selectedItems: Map<Int, T> get() = selected

    override fun getLayoutId() = layoutId

    /** Keeps only the selections whose index still holds an equal item. */
    override fun setNewData(list: List<T>) {
        // Checked before super replaces data. For example, with selections at 0 and 5 and a new
        // list of 3 items, 5 is dropped and 0 stays only if list[0] equals the old item.
        selected.entries.removeAll { (index, item) -> index >= list.size || list[index] != item }
        super.setNewData(list)
    }

    override fun onBind(itemView: View, item: T, position: Int) {
        itemView.setOnClickListener {
            // remove returns null when the row was not selected; the row is then added.
            if (selected.remove(position) == null) selected[position] = item
            notifyItemChanged(position)
        }
        binder(this, itemView, item, position, selected.containsKey(position))
    }
}
