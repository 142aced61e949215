package com.lansadex.lib_base.adapter.binding

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list whose rows are [VB] bindings from [getItemBinding]; a tap on a row goes to [onItemTap].
 * Base of the single and multiple selection adapters.
 */
abstract class BaseBindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder<VB>>() {

    protected val data = mutableListOf<T>()

    /** Must return a [VB]. */
    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    abstract fun onBind(holder: BaseBindingHolder<VB>, item: T)

    abstract fun isSelected(item: T): Boolean

    /**
     * Each subclass decides what a tap on [position] does to the selection.
     */
    protected abstract fun onItemTap(position: Int)

    /** Replaces the items with a copy of [list]. */
    open fun setNewData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * The cast to VB is erased at run time; a binding of another type only fails later, where it
     * is used as VB.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseBindingHolder(getItemBinding(parent) as VB)

    override fun onBindViewHolder(holder: BaseBindingHolder<VB>, position: Int) {
        // Set again on every bind, so a tap reports the position that was last bound to this row.
        holder.itemView.setOnClickListener { onItemTap(position) }
        onBind(holder, data[position])
    }
}
