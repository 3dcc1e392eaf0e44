package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import java.util.Locale

object PopupHelper {
    fun builder(context: Context): XPopup.Builder = XPopupHelper.builder(context)

    /**
     * Writes [seconds] into the 7 slots of [out]: days, then the two digits each of hours, minutes
     * and seconds.
     */
    fun fillCountdown(seconds: Int, out: Array<String?>) {
        val text = String.format(Locale.US, "%d%02d%02d%02d", seconds / 86400 % 10, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
        for (i in 0 until 7) out[i] = text[i].toString()
    }
}
