package unnamed

/**
 * The answer page's dp conversions, from the system's display metrics.
 */
object DimenKt {
    fun dp2px(value: Int): Int = dipToPxRounded(value)

    fun dp2pxFloat(value: Int): Float = dipToPx(value)
}
