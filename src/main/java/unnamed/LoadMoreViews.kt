package unnamed

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig

object LoadMoreViews {
    /**
     * The adapter library's default load-more footer.
     */
    fun getDefault(): BaseLoadMoreView = LoadMoreModuleConfig.defLoadMoreView
}
