/*
 * Formats a Long second count through TimeFormatUtils after narrowing it to Int, so 125 shows as
 * 02:05.
 */
package unnamed

fun Long.formatSeconds(): String = TimeFormatUtils.formatTime(toInt())
