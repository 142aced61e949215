package com.lansadex.module.wallpaper.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing for a grid of spanCount columns: itemMargin pixels between items, and around
 * the outer edges too when includeEdge is true. (Taken as dp, the six-column sport grid's 40 would
 * leave its images a few dp wide.)
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val itemMargin: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        if (includeEdge) {
            // With spanCount 3 and itemMargin 30, left is 30, 20, 10 and right is 10, 20, 30.
            // Every gap and both edges come to 30.
            outRect.left = itemMargin - column * itemMargin / spanCount
            outRect.right = (column + 1) * itemMargin / spanCount
            if (position < spanCount) outRect.top = itemMargin
            outRect.bottom = itemMargin
        } else {
            // With the same numbers, left is 0, 10, 20 and right is 20, 10, 0. Inner gaps stay 30
            // and the edges 0.
            outRect.left = column * itemMargin / spanCount
            outRect.right = itemMargin - (column + 1) * itemMargin / spanCount
            if (position >= spanCount) outRect.top = itemMargin
        }
    }
}
