/*
 * Shows a message through the shared ToastHelper.showToast, passing it along unchanged.
 */
package unnamed

import com.garrilix.common.helper.ToastHelper

object ToastUtil {
    fun showToast(msg: String?) = ToastHelper.showToast(msg)
}
