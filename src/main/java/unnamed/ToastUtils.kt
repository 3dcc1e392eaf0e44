package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast
import com.garrilix.common.helper.ToastHelper

/**
 * The answer page's toasts; the text ones are [ToastHelper.showToast].
 */
object ToastUtils {
    fun showShort(msg: String?) = ToastHelper.showToast(msg)

    fun showText(msg: String?) = ToastHelper.showToast(msg)

    fun showCenter(msg: String?) = ToastHelper.showToast(msg)

    /**
     * A short toast showing [view] instead of a text.
     */
    fun showView(activity: Activity?, view: View) {
        activity ?: return
        @Suppress("DEPRECATION")
        Toast(activity).apply {
            this.view = view
            duration = Toast.LENGTH_SHORT
        }.show()
    }
}
