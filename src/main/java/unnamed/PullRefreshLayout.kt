package unnamed

import android.content.Context
import android.util.AttributeSet

/**
 * [com.quateto.base.PullRefreshLayout] with the answer page's calls: a listener given the layout,
 * and finishRefresh now or after a delay.
 */
class PullRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.quateto.base.PullRefreshLayout(context, attrs) {

    fun setOnRefreshListener(listener: (PullRefreshLayout) -> Unit) = setOnRefreshListener(OnRefreshListener { listener(this) })

    fun finishRefresh() {
        isRefreshing = false
    }

    fun finishRefresh(delayMs: Int) {
        postDelayed({ isRefreshing = false }, delayMs.toLong())
    }
}
