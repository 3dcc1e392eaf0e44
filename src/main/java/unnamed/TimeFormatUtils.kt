package unnamed

import java.util.Locale

object TimeFormatUtils {
    /**
     * [seconds] as mm:ss, or H:mm:ss from an hour on; a negative count shows as 00:00.
     */
    fun formatTime(seconds: Int): String {
        val s = seconds.coerceAtLeast(0)
        return if (s >= 3600) {
            String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        } else {
            String.format(Locale.US, "%02d:%02d", s / 60, s % 60)
        }
    }
}
