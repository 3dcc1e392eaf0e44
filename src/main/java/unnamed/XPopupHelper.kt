package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * The app's popups. One loading popup at a time: showLoading shows it, dismissLoading takes it away.
 */
object XPopupHelper {

    private var loadingPopup: LoadingPopup? = null

    /**
     * The builder every popup of the app starts from.
     */
    fun builder(context: Context): XPopup.Builder = XPopup.Builder(context)

    fun createBuilder(context: Context): XPopup.Builder = builder(context)

    /**
     * Shows a loading popup with [title]. When the user dismisses it (Back or a tap outside),
     * [onCancel] runs.
     */
    fun showLoading(activity: Activity, title: String, onCancel: () -> Unit) {
        dismissLoading()
        val popup = LoadingPopup(activity, title)
        popup.setOnDismissListener {
            // dismissLoading clears loadingPopup first, so only a dismissal by the user reaches onCancel.
            if (loadingPopup === popup) {
                loadingPopup = null
                onCancel()
            }
        }
        loadingPopup = popup
        XPopup.Builder(activity).asCustom(popup).show()
    }

    /**
     * Dismisses the loading popup shown, if any, without calling its onCancel.
     */
    fun dismissLoading() {
        val popup = loadingPopup ?: return
        loadingPopup = null
        popup.dismiss()
    }

    @SuppressLint("ViewConstructor")
    private class LoadingPopup(context: Context, private val title: String) : CenterPopupView(context) {

        override fun getImplLayoutId() = R.layout.popup_loading

        override fun onCreate() {
            super.onCreate()
            popupImplView.findViewById<TextView>(R.id.tv_loading_title)?.text = title
        }
    }
}
