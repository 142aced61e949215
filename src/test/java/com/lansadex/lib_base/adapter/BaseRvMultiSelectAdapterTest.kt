/*
 * Checks the multi-select adapter from AdapterUtils. Each tap toggles the tapped index,
 * selectedItems is ordered by index, and new data keeps only selections whose index still holds
 * the same item.
 */
package com.lansadex.lib_base.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.baseproject.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRvMultiSelectAdapterTest {

    @Test
    fun `taps select by index in index order, and new data keeps only selections still holding their item`() {
        val drawnSelected = mutableMapOf<Int, Boolean>()
        // Records, per position, the selected flag the adapter last bound for that row.
        val adapter = AdapterUtils.createRvMultiSelectAdapter<String>(android.R.layout.simple_list_item_1) { _, _, _, position, selected ->
            drawnSelected[position] = selected
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        adapter.setNewData(listOf("a", "b", "c", "d"))
        // Lets the list lay out so that view holders exist for the taps.
        Ui.settle(2)
        fun tap(vararg positions: Int) = positions.forEach {
            list.findViewHolderForAdapterPosition(it)!!.itemView.performClick()
            Ui.settle(2)
        }

        // Position 1 is tapped twice, so it ends unselected. The result lists 0, 2 and 3 in index
        // order, not in tap order 3, 0, 2.
        tap(3, 0, 1, 2, 1)
        assertEquals(listOf(0 to "a", 2 to "c", 3 to "d"), adapter.selectedItems.toList())
        assertEquals(mapOf(0 to true, 1 to false, 2 to true, 3 to true), drawnSelected)

        // Index 0 still holds "a" and is kept. Index 2 now holds "d", not "c", and is dropped.
        // Index 3 is past the new size and is dropped.
        adapter.setNewData(listOf("a", "x", "d"))
        assertEquals(mapOf(0 to "a"), adapter.selectedItems)
    }
}
