/*
 * Gives any Activity an XPopup builder straight from XPopupHelper.builder, with nothing added.
 */
package unnamed

import android.app.Activity
import com.lxj.xpopup.XPopup

fun Activity.createPopupBuilder(): XPopup.Builder = XPopupHelper.builder(this)
