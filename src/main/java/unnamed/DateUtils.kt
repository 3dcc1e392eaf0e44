package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Once-a-day checks. Each id names the stored key under which its caller writes
 * [getCurrentDate] when it shows the thing: 7 the life interstitial, 13 the mine page ad, 14 the
 * launch ad, 15 the task page ad.
 */
object DateUtils {
    private val keys = mapOf(
        7 to "KEY_CP_AD_LIFE",
        13 to "KEY_ENTER_MINE_USER",
        14 to "KEY_FEED_HOME_LAUNCH_APP",
        15 to "KEY_ENTER_TASK"
    )

    /**
     * Today as yyyy-MM-dd.
     */
    @JvmStatic
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @JvmStatic
    fun today(): String = getCurrentDate()

    /**
     * True when the date stored for [id] is today.
     */
    fun isSameDay(id: Int): Boolean {
        val key = keys[id] ?: return false
        return SpUtils.getString(key, "") == getCurrentDate()
    }

    fun isValidDay(id: Int): Boolean = isSameDay(id)

    fun checkTime(id: Int): Boolean = isSameDay(id)

    fun checkTimeLimit(id: Int): Boolean = isSameDay(id)

    /**
     * True when the date stored for [id] is not today.
     */
    @JvmStatic
    fun isDayPassed(id: Int): Boolean = !isSameDay(id)
}
