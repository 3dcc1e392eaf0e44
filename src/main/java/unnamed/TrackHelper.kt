/*
 * Logs a tracking event through EventReporter, always with no value attached.
 */
package unnamed

object TrackHelper {
    @JvmStatic
    fun getInstance(): TrackHelper = this

    fun track(source: Any?, event: String) = EventReporter.reportWithValue(source, event, null)
}
