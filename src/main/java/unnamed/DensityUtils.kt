package unnamed

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import me.hgj.jetpackmvvm.base.Ktx

object DensityUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Float): Int = (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * [dpToPx] with the app's context when [context] is null.
     */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context ?: Ktx.app, dp)

    /**
     * The screen's width in px, read from the app's resources when [context] is null.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context ?: Ktx.app).resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = (context ?: Ktx.app).resources.displayMetrics.heightPixels

    fun screenWidth(context: Context?): Int = getScreenWidth(context)

    /**
     * True when the display is taller or wider than the window's area, the difference being the
     * navigation bar.
     */
    @Suppress("DEPRECATION")
    fun hasNavigationBar(activity: Activity): Boolean {
        val display = activity.windowManager.defaultDisplay
        val real = DisplayMetrics().also { display.getRealMetrics(it) }
        val usable = DisplayMetrics().also { display.getMetrics(it) }
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels
    }
}
