/*
 * Checks the paging of ListLoadMoreUtil.recyclerViewLoadMore on a real RecyclerView. The list
 * starts with the first 10 of 25 items, and the callback records each grown list. The RecyclerView
 * subclass captures the scroll listener the util registers. After scrolling to a position, the
 * test fires scroll-state changes on that listener directly.
 */
package com.lansadex.module.wallpaper.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.lansadex.baseproject.Ui
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListLoadMoreUtilTest {

    /** Rows 300 px high, so a few fill the screen. */
    private class Rows(var items: List<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size
        /**
         * The -1 width is MATCH_PARENT. A 300 px height keeps most rows off screen, so the last
         * row shows only after scrolling.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, 300) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun growsByOffsetOnlyWhenIdleWithTheLastRowShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var listener: RecyclerView.OnScrollListener? = null
        // Overriding addOnScrollListener is how the test gets hold of the listener the util adds.
        val list = object : RecyclerView(activity) {
            override fun addOnScrollListener(l: OnScrollListener) {
                listener = l
                super.addOnScrollListener(l)
            }
        }
        val data = (1..25).toList()
        val rows = Rows(data.take(10))
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = rows
        activity.setContentView(list)
        val sizes = mutableListOf<Int>()
        ListLoadMoreUtil.recyclerViewLoadMore(list, 10, data) {
            sizes += it.size
            rows.items = it
            rows.notifyDataSetChanged()
        }
        fun settleAt(position: Int, state: Int) {
            list.scrollToPosition(position)
            Ui.settle(2)
            // The state change is sent by hand, after the jump and the layout.
            listener!!.onScrollStateChanged(list, state)
        }

        settleAt(0, SCROLL_STATE_IDLE) // the last row is off screen
        settleAt(9, SCROLL_STATE_DRAGGING) // still moving
        assertEquals(emptyList<Int>(), sizes)
        settleAt(9, SCROLL_STATE_IDLE)
        settleAt(9, SCROLL_STATE_IDLE) // row 9 is no longer the last
        settleAt(19, SCROLL_STATE_IDLE)
        settleAt(24, SCROLL_STATE_IDLE) // past the end: the whole list again
        // Trace: idle with row 9 last shown grows 10 to 20. The repeat at 9 does nothing, since
        // row 19 is now last. Idle at 19 grows 20 to 25. Idle at 24 hands back all 25 again. That
        // makes three calls.
        assertEquals(listOf(20, 25, 25), sizes)
        assertEquals(data, rows.items)
    }
}
