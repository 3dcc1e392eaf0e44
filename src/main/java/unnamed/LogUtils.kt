/*
 * Writes debug lines to Logcat under the caller's tag; log is the same call under another name.
 */
package unnamed

import android.util.Log

object LogUtils {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(tag: String, msg: String) = d(tag, msg)
}
