package unnamed

import android.view.View

/**
 * Keeps a page's content clear of a translucent status bar.
 */
object TranslucentHelper {
    /**
     * Pads the top of [view], the placeholder at the top of a page, by [height] px.
     */
    fun setPaddingTop(view: View?, height: Int) {
        view ?: return
        view.setPadding(view.paddingLeft, height, view.paddingRight, view.paddingBottom)
    }

    fun setHeight(view: View?, height: Int) = setPaddingTop(view, height)

    fun setTopInset(view: View?, height: Int) = setPaddingTop(view, height)

    fun setTranslucent(view: View?, height: Int) = setPaddingTop(view, height)

    fun fitStatusBar(view: View?, height: Int) = setPaddingTop(view, height)
}
