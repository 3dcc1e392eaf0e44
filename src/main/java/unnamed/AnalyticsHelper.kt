/*
 * Forwards onEvent to EventReporter.reportWithValue; @JvmOverloads lets Java callers omit value.
 */
package unnamed

object AnalyticsHelper {
    @JvmStatic
    fun getInstance(): AnalyticsHelper = this

    @JvmOverloads
    fun onEvent(context: Any?, event: String, value: Any? = null) = EventReporter.reportWithValue(context, event, value)
}
