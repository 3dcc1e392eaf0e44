package unnamed

import android.os.SystemClock

/**
 * Drops repeated taps: a check is allowed (true) unless the same key was allowed less than
 * [intervalMs] ago.
 */
object FastClickChecker {
    private val lastAllowed = HashMap<String, Long>()

    fun check(key: String, intervalMs: Int): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastAllowed[key]
        if (last != null && now - last < intervalMs) return false
        lastAllowed[key] = now
        return true
    }
}
