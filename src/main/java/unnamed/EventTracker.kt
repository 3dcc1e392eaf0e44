/*
 * Sends each event, with an optional text value, to EventReporter, which only logs it; track never
 * passes a value.
 */
package unnamed

object EventTracker {
    @JvmStatic
    fun getInstance(): EventTracker = this

    fun onEvent(context: Any?, event: String, value: String? = null) = EventReporter.reportWithValue(context, event, value)

    fun track(page: Any?, event: String) = EventReporter.reportWithValue(page, event, null)
}
