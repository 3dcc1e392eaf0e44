/*
 * Forwards events, with or without a value, to EventReporter; getInstance returns this object.
 */
package unnamed

object Analytics {
    @JvmStatic
    fun getInstance(): Analytics = this

    fun reportEvent(context: Any?, event: String) = EventReporter.report(context, event)

    fun reportEventWithValue(context: Any?, event: String, value: String?) = EventReporter.reportWithValue(context, event, value)
}
