package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * A list of [T] laid out with [getLayoutId]; while the list is empty it shows the layout given
 * to [setEmptyView], if any, as its only row.
 */
abstract class BaseRvAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    protected val data = mutableListOf<T>()
    /**
     * 0 means no empty view; an empty list then shows no rows.
     */
    private var emptyLayoutId = 0
    private var onItemClick: ((T) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T, position: Int)

    /** Replaces the items with a copy of [list]. */
    open fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setEmptyView(layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    /** Called with the item whose row is tapped, unless onBind sets the row's own listener. */
    fun setOnClickListener(listener: (T) -> Unit) {
        onItemClick = listener
        // Notifies every row so rows already shown get the listener on rebind.
        notifyDataSetChanged()
    }

    private fun showsEmpty() = data.isEmpty() && emptyLayoutId != 0

    /**
     * While data is empty and an empty layout is set, the empty view is the single row.
     */
    override fun getItemCount() = if (showsEmpty()) 1 else data.size

    override fun getItemViewType(position: Int) = if (showsEmpty()) VIEW_EMPTY else VIEW_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutId = if (viewType == VIEW_EMPTY) emptyLayoutId else getLayoutId()
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The empty row has no item to bind.
        if (showsEmpty()) return
        val item = data[position]
        // Set before onBind, so a listener that onBind puts on the row replaces this one; the item
        // bound now is the one passed on tap.
        onItemClick?.let { listener -> holder.itemView.setOnClickListener { listener(item) } }
        onBind(holder.itemView, item, position)
    }

    private companion object {
        const val VIEW_ITEM = 0
        const val VIEW_EMPTY = 1
    }
}
