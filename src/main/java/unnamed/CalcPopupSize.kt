package unnamed

import android.app.Activity

/**
 * The widest a popup may be: the screen's width.
 */
fun Activity.calcPopupSize(): Int = DensityUtils.getScreenWidth(this)
