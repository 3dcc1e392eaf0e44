/*
 * Scales view sizes and margins to the screen from data binding attributes, against a design
 * baseline 360 wide and 800 tall. The width scale is the screen width over 360, and the height
 * scale is the screen height minus the status bar over 800; both are rounded to two decimals. The
 * binding adapters multiply attribute values by these scales and write the results into the view's
 * layout params. Attributes of 0 or below, which is also their value when absent, leave the
 * existing size or margin as it is.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.garrilix.common.app.CommonAppConfig
import java.util.Locale

object ScreenAdapter {

    @JvmStatic
    fun getHeightScale(context: Context): Float {
        var height = 0F
        // The context must be an Activity, because it is cast here for the status bar lookup.
        val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(context as Activity)
        try {
            // A 2400 px screen with an 80 px status bar gives 2320 / 800 = 2.90. Locale.US keeps a
            // dot as the decimal separator, so toFloatOrNull can parse the result.
            val str = String.format(Locale.US, "%.2f", (DensityUtils.getScreenHeight(CommonAppConfig.appContext) - statusBarHeight) * 1f / 800)
            height = str.toFloatOrNull() ?: 0F
        } catch (e: Exception) {}
        return height
    }

    @JvmStatic
    @BindingAdapter(
        value = ["w_top_margin", "h_top_margin", "h_bottom_margin", "h_margin"],
        requireAll = false
    )
    fun setMarginsBinding(view: View, typeTopWMargin: Int, typeTopHMargin: Int, typeBottomHMargin: Int, typeHMargin: Int) {
        val layoutParams = view.layoutParams
        val widthScale = getWidthScale(view.context)
        val heightScale = getHeightScale(view.context)
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.apply {
                when {
                    // h_margin wins: it sets all four margins from the height scale and returns,
                    // ignoring the other attributes.
                    typeHMargin > 0 -> {
                        var value = (typeHMargin * heightScale).toInt()
                        setMargins(value, value, value, value)
                        return
                    }
                    else -> {
                        // w_top_margin takes priority over h_top_margin when both are positive.
                        topMargin = when {
                            typeTopWMargin > 0 -> (typeTopWMargin * widthScale).toInt()
                            typeTopHMargin > 0 -> (typeTopHMargin * heightScale).toInt()
                            else -> layoutParams.topMargin
                        }
                        bottomMargin = if (typeBottomHMargin > 0) (typeBottomHMargin * heightScale).toInt() else layoutParams.bottomMargin
                    }
                }
            }
            view.layoutParams = layoutParams
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["w_width", "w_height", "h_height"],
        requireAll = false
    )
    fun setSizeBinding(view: View, typeWWidth: Int, typeWHeight: Int, typeHHeight: Int) {
        view.layoutParams.apply {
            val widthScale = getWidthScale(view.context)
            val heightScale = getHeightScale(view.context)
            if (typeWWidth > 0) {
                width = (typeWWidth * widthScale).toInt()
            }
            if (typeWHeight > 0) {
                height = (typeWHeight * widthScale).toInt()
            }
            // Applied after w_height, so h_height overrides it when both are positive.
            if (typeHHeight > 0) {
                height = (typeHHeight * heightScale).toInt()
            }
            view.layoutParams = this
        }
    }

    @JvmStatic
    fun getWidthScale(context: Context): Float {
        var width = 0F
        try {
            // A 1080 px wide screen gives 1080 / 360 = 3.00.
            val str = String.format(Locale.US, "%.2f", DensityUtils.getScreenWidth(CommonAppConfig.appContext) * 1f / 360)
            width = str.toFloatOrNull() ?: 0F
        } catch (e: Exception) {}
        return width
    }
}
