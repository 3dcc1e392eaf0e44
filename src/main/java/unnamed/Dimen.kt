/*
 * Converts dp and sp values to pixels from the system Resources display metrics, so results follow
 * device density and font scale rather than any app context.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

fun dipToPx(value: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), Resources.getSystem().displayMetrics)

/**
 * Adds 0.5 before truncating to round to nearest, e.g. 10 dp at density 2.75 gives 27.5 + 0.5,
 * which truncates to 28 pixels.
 */
fun dipToPxRounded(value: Int) = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun spToPx(value: Float) = value * Resources.getSystem().displayMetrics.scaledDensity + 0.5f

fun dipToPxInt(value: Float) = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * The answer page's dp conversions, from the system's display metrics.
 */
fun dp2px(value: Int): Int = dipToPxRounded(value)

fun dp2pxFloat(value: Int): Float = dipToPx(value)
