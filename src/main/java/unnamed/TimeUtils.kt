/*
 * Gives wall-clock milliseconds and short second formatting, so 3725 seconds becomes 1:02:05.
 */
package unnamed

object TimeUtils {
    fun currentTime(): Long = System.currentTimeMillis()

    fun secondToStringShort(seconds: Int): String = TimeFormatUtils.formatTime(seconds)
}
