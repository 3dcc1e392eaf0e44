/*
 * Builds an XPopup builder for an activity by handing it to XPopupHelper.builder.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.XPopup

object PopupFactory {
    fun createBuilder(activity: Activity): XPopup.Builder = XPopupHelper.builder(activity)
}
