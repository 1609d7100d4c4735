/*
 * Keeps the RecyclerView layout manager chosen by updateLayout and answers position and count
 * queries from it. Until updateLayout runs, getLayoutManager returns a new linear manager on each
 * call without storing it. In that state the queries return -1 and 0.
 */
package ui.layout

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cylavik.biz_common.base.RecyclerViewLinearLayoutManager

class LayoutManagerHolder(private val context: Context) {

    private var layoutManager: RecyclerView.LayoutManager? = null

    fun updateLayout(type: Int, spanCount: Int) {
        layoutManager = when (type) {
            // type 1: staggered grid, anything else: linear
            1 -> {
                StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            }
            else -> {
                RecyclerViewLinearLayoutManager(context)
            }
        }
    }

    fun getLayoutManager(): RecyclerView.LayoutManager {
        return layoutManager ?: RecyclerViewLinearLayoutManager(context)
    }

    fun getFirstVisiblePosition(): Int {
        return layoutManager?.let {
            when(it) {
                is LinearLayoutManager -> {
                    it.findFirstVisibleItemPosition()
                }
                is StaggeredGridLayoutManager -> {
                    // Positions are read for every span, but only the first span's entry is
                    // returned; for example, spans [4, 5] give 4, and a span count of zero ends at
                    // -1.
                    val intArray = IntArray(it.spanCount)
                    it.findFirstVisibleItemPositions(intArray)
                    intArray.firstOrNull()
                }
                else -> {
                    -1
                }
            }
        } ?: -1
    }

    fun getItemCount(): Int {
        return layoutManager?.itemCount ?: 0
    }
}
