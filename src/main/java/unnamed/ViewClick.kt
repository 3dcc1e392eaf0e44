package unnamed

import android.view.View

fun View.setClick(action: () -> Unit) {
    setOnClickListener { action() }
}

/**
 * A click that is dropped when it comes within half a second of this view's last one.
 */
fun View.setSingleClick(action: () -> Unit) {
    setOnClickListener {
        if (FastClickChecker.check("view@${System.identityHashCode(this)}", 500)) action()
    }
}
