package unnamed

import android.view.View

object ViewVisibilityAdapter {
    /**
     * Shows [view], or takes it out of the layout.
     */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
