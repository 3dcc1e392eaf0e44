package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    /**
     * Inflates [layoutRes] with [parent]'s layout params, not attached to it.
     */
    fun inflate(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
