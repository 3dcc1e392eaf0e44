/*
 * A RecyclerView that can draw one chosen child after all the others, so that child overlaps its
 * neighbours. Custom drawing order is turned on at construction. The selected index starts at -1,
 * which keeps the normal order, until setSelectItem changes it.
 */
package com.quateto.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ZOrderRecyclerView(context: Context, set: AttributeSet?) : RecyclerView(context, set) {
    private var selectedItem: Int

    init {
        isChildrenDrawingOrderEnabled = true
        selectedItem = -1
    }

    // Swaps the selected child with the last drawing position so it is drawn on top
    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        val selected = selectedItem
        if (selected < 0) {
            return drawingPosition
        }
        // For example, with 5 children and selection 2, drawing position 4 returns child 2 and
        // position 2 returns child 4. If the selection is past the last index, no swap happens.
        return if (drawingPosition == childCount - 1) {
            if (selected <= drawingPosition) selected else drawingPosition
        } else if (drawingPosition == selected) {
            childCount - 1
        } else {
            drawingPosition
        }
    }

    /**
     * Takes a child index among the attached children, which is what getChildDrawingOrder compares
     * it against.
     */
    fun setSelectItem(position: Int) {
        selectedItem = position
    }
}
