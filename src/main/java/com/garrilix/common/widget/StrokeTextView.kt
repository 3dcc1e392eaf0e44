package com.garrilix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text has an outline (white, a tenth of the text size wide, unless set) under
 * the fill.
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var strokeColor = Color.WHITE
    private var strokeWidth = 0

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    /** The outline's width in px. */
    fun setStrokeWidth(width: Int) {
        strokeWidth = width
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (textLayout != null) {
            canvas.save()
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = if (strokeWidth > 0) strokeWidth.toFloat() else textSize / 10
            paint.color = strokeColor
            textLayout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
        }
        // The fill, in the text colour, which super sets on the paint again.
        super.onDraw(canvas)
    }
}
