package com.garrilix.common.network

/**
 * A page that the shared default page (layout_default_page) can ask to load again.
 */
interface PageStatus {
    /**
     * Called by the default page's retry button.
     */
    fun onRetry()
}
