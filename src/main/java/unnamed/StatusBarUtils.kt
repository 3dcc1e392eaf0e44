package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/**
 * Status-bar styling of the app's pages.
 */
object StatusBarUtils {

    /**
     * The app's default bar: white with dark icons.
     */
    fun initStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.WHITE
        setLightStatusBar(activity)
    }

    /**
     * Puts the default bar back, for a page coming to the front after another one changed it.
     */
    fun refreshStatusBar(activity: Activity?) = initStatusBar(activity)

    /**
     * Lets the page draw under a transparent status bar.
     */
    fun setTranslucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    fun setTransparent(activity: Activity?) = setTranslucent(activity)

    /**
     * Dark status-bar icons, for a light page.
     */
    fun setLightStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setLightMode(activity: Activity?) = setLightStatusBar(activity)

    /**
     * Light status-bar icons again, for a page with a dark or coloured top.
     */
    fun restoreStatusBar(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * The status bar's height in px, 0 when unknown.
     */
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
