/*
 * Drives a load-more row at the end of a BaseQuickAdapter list. It tracks the row's status, tells
 * the adapter when the row appears, changes or disappears, and calls a LoadMoreListener when more
 * data is needed. Loading starts either from checkPreload as items near the end are bound, or from
 * loadMore when the row is tapped through bindRetryListener. The caller reports the outcome with
 * loadMoreComplete or loadMoreEnd; until then the Loading status blocks repeated requests.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class LoadMoreHelper(private val adapter: BaseQuickAdapter<*, *>) {

    /**
     * Cleared by checkFillScreen and set again only after a delayed layout check finds the list
     * can scroll, so a list that does not fill the screen stops preloading.
     */
    private var canTriggerLoad = true

    private var loadMoreStatus = LoadMoreStatus.Complete

    private var loadMoreView: BaseLoadMoreView = LoadMoreViews.getDefault()

    private var preloadEnabled = true

    /**
     * While true, checkFillScreen returns at once and canTriggerLoad is never cleared.
     */
    private var ignoreScrollCheck = true

    /**
     * How close to the end, in items, binding must get before a preload fires; see checkPreload.
     */
    private var preloadCount = 1

    private var loadMoreListener: LoadMoreListener? = null

    private var loadMoreVisible = false

    private var enableLoadMoreEnd = false

    /**
     * Set by loadMoreEnd; together with status End, it makes canLoadMore report false.
     */
    private var endGone = false

    open fun setLoadMoreListener(listener: LoadMoreListener?) {
        loadMoreListener = listener
        setLoadMoreVisible(true)
    }

    fun setLoadMoreVisible(visible: Boolean) {
        // Compares visibility before and after, so the adapter hears of an insert or removal only
        // when the row really appears or disappears.
        val wasVisible = canLoadMore()
        loadMoreVisible = visible
        val isVisible = canLoadMore()
        when {
            wasVisible && !isVisible -> adapter.notifyItemRemoved(getLoadMorePosition())
            !wasVisible && isVisible -> {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(getLoadMorePosition())
            }
        }
    }

    fun checkPreload(position: Int) {
        if (!preloadEnabled) return
        if (!canLoadMore()) return
        // With 20 items and preloadCount 1, only positions 19 and up get past this check.
        if (position < adapter.itemCount - preloadCount) return
        // Only Complete passes; Loading, Fail and End all stop the preload.
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {}
            LoadMoreStatus.Loading -> return
            else -> return
        }
        if (!canTriggerLoad) return
        requestLoadMore()
    }

    fun getLoadMoreStatus(): LoadMoreStatus = loadMoreStatus

    fun loadMoreComplete() {
        if (!canLoadMore()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(getLoadMorePosition())
        checkFillScreen()
    }

    fun resetLoadMoreStatus() {
        if (loadMoreListener == null) return
        setLoadMoreVisible(true)
        loadMoreStatus = LoadMoreStatus.Complete
    }

    fun canLoadMore(): Boolean {
        if (loadMoreListener == null || !loadMoreVisible) {
            return false
        }
        if (loadMoreStatus == LoadMoreStatus.End && endGone) {
            return false
        }
        // An empty data list shows no row, even with a listener set.
        return adapter.data.isNotEmpty()
    }

    fun getLoadMorePosition(): Int {
        // With an empty view there is no row and -1 is returned. Otherwise the row follows all
        // items and footers, e.g. 1 header, 10 data items and no footers give position 11.
        if (adapter.hasEmptyView()) return -1
        return adapter.headerLayoutCount + adapter.data.size + adapter.footerLayoutCount
    }

    fun getEnableLoadMoreEnd(): Boolean = enableLoadMoreEnd

    fun loadMore() {
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(getLoadMorePosition())
        requestLoadMore()
    }

    fun getLoadMoreView(): BaseLoadMoreView = loadMoreView

    fun bindRetryListener(viewHolder: BaseViewHolder) {
        // A tap retries after Fail, loads while Complete, and after End loads again only when
        // enableLoadMoreEnd is set.
        viewHolder.itemView.setOnClickListener {
            when {
                loadMoreStatus == LoadMoreStatus.Fail -> loadMore()
                loadMoreStatus == LoadMoreStatus.Complete -> loadMore()
                enableLoadMoreEnd && loadMoreStatus == LoadMoreStatus.End -> loadMore()
            }
        }
    }

    fun checkFillScreen() {
        if (ignoreScrollCheck) return
        canTriggerLoad = false
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        when (layoutManager) {
            is LinearLayoutManager -> recyclerView.postDelayed({ checkLinearScroll(this, layoutManager) }, 50)
            is StaggeredGridLayoutManager -> recyclerView.postDelayed({ checkStaggeredScroll(layoutManager, this) }, 50)
        }
    }

    fun loadMoreEnd(gone: Boolean = false) {
        if (!canLoadMore()) return
        endGone = gone
        loadMoreStatus = LoadMoreStatus.End
        // With gone the row is removed; otherwise it stays to show the end state.
        if (gone) {
            adapter.notifyItemRemoved(getLoadMorePosition())
        } else {
            adapter.notifyItemChanged(getLoadMorePosition())
        }
    }

    private fun canScrollFurther(layoutManager: LinearLayoutManager): Boolean {
        // True unless the first and last items are both fully visible, that is, unless every item
        // fits on screen.
        return layoutManager.findLastCompletelyVisibleItemPosition() + 1 != adapter.itemCount ||
                layoutManager.findFirstCompletelyVisibleItemPosition() != 0
    }

    private fun requestLoadMore() {
        loadMoreStatus = LoadMoreStatus.Loading
        // The safe call yields null only when no RecyclerView is attached; then the listener runs
        // at once, otherwise it is posted to the view's message queue.
        if (adapter.recyclerViewOrNull?.post { invokeLoadMoreListener(this) } == null) {
            loadMoreListener?.onLoadMore()
        }
    }

    private fun invokeLoadMoreListener(helper: LoadMoreHelper) {
        helper.loadMoreListener?.onLoadMore()
    }

    private fun checkLinearScroll(helper: LoadMoreHelper, layoutManager: RecyclerView.LayoutManager) {
        if (helper.canScrollFurther(layoutManager as LinearLayoutManager)) {
            helper.canTriggerLoad = true
        }
    }

    private fun checkStaggeredScroll(layoutManager: RecyclerView.LayoutManager, helper: LoadMoreHelper) {
        layoutManager as StaggeredGridLayoutManager
        val positions = IntArray(layoutManager.spanCount)
        layoutManager.findLastCompletelyVisibleItemPositions(positions)
        // If the furthest fully visible item across all spans is not the last one, the list
        // overflows the screen and preloading is allowed again.
        if (helper.findMaxPosition(positions) + 1 != helper.adapter.itemCount) {
            helper.canTriggerLoad = true
        }
    }

    private fun findMaxPosition(positions: IntArray?): Int {
        // Null or empty input gives -1.
        var maxPosition = -1
        if (positions != null && positions.isNotEmpty()) {
            for (position in positions) {
                if (position > maxPosition) {
                    maxPosition = position
                }
            }
        }
        return maxPosition
    }
}
