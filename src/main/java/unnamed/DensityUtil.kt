/*
 * Converts a dp Float to whole pixels by forwarding to the top-level dpToPx.
 */
package unnamed

object DensityUtil {
    fun dp2px(dp: Float): Int = dpToPx(dp)
}
