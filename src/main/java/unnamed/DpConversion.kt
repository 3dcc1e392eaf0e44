/*
 * Converts dp to whole pixels with the app's display density, rounding to nearest.
 */
package unnamed

import me.hgj.jetpackmvvm.base.Ktx

fun dpToPx(x: Float) = (x * Ktx.app.resources.displayMetrics.density + 0.5f).toInt()
