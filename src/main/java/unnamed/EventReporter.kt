package unnamed

import android.util.Log

/**
 * The app's analytics: each event, with its value if any, goes to the log. [context] is whatever
 * the caller holds (a Context, the app config); it is not read.
 */
object EventReporter {
    @JvmStatic
    fun getInstance(): EventReporter = this

    fun report(context: Any?, event: String) = reportWithValue(context, event, null)

    fun reportWithValue(context: Any?, event: String, value: Any?) {
        Log.i("EventReporter", if (value == null) event else "$event=$value")
    }
}
