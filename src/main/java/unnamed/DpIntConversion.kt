package unnamed

/**
 * The Int and Float forms of [dpToPx] that the pages call.
 */
val Int.dpIntToPx: Int
    get() = dpToPx(toFloat())

@JvmName("dpIntToPxOf")
fun Int.dpIntToPx(): Int = dpToPx(toFloat())

fun dpIntToPx(value: Int): Int = dpToPx(value.toFloat())

val Float.dpFloatToPx: Int
    get() = dpToPx(this)
