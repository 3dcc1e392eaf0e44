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

    /**
     * The other forms: half a second apart, under the caller's key or the one shared by all
     * keyless checks. Each is true when the tap is allowed.
     */
    fun check(key: String = ""): Boolean = check(key, 500)

    fun checkInterval(key: String, intervalMs: Int): Boolean = check(key, intervalMs)

    fun isClickAllowed(key: String): Boolean = check(key)

    fun isAllowed(): Boolean = check()

    fun isNotFastClick(): Boolean = check()

    fun isValidClick(): Boolean = check()

    @JvmStatic
    fun canClick(): Boolean = check()
}
