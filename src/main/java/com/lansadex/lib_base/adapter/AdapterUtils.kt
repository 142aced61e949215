/*
 * Builds adapters from lambdas instead of subclasses. createAdRvAdapter wraps a row binder in an
 * anonymous BaseAdAdapter, and createRvMultiSelectAdapter hands its arguments straight to
 * BaseRvMultiSelectAdapter.
 */
package com.lansadex.lib_base.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity

object AdapterUtils {

    fun <T> createAdRvAdapter(
        layoutId: Int,
        activity: FragmentActivity,
        adTag: String,
        bind: (View, T, Int) -> Unit,
    ): BaseAdAdapter<T> = object : BaseAdAdapter<T>(activity, adTag) {
        override fun getLayoutId() = layoutId

        override fun onBind(itemView: View, item: T, position: Int) = bind(itemView, item, position)
    }

    fun <T> createRvMultiSelectAdapter(
        layoutId: Int,
        binder: (BaseRvMultiSelectAdapter<T>, View, T, Int, Boolean) -> Unit,
    ): BaseRvMultiSelectAdapter<T> = BaseRvMultiSelectAdapter(layoutId, binder)
}
