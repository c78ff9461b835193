/*
 * Grid layout manager that refuses scrolling on both axes, keeping a RecyclerView's items in a
 * fixed grid.
 */
package com.valtavik.bingo.android

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
