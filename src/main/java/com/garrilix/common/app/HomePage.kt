package com.garrilix.common.app

/**
 * The pages of the feed app's main screen; UNKNOW is the idle value of the page LiveData.
 */
enum class HomePage {
    UNKNOW,
    PAGE_HOME,
    PAGE_WIN_CASH,
    PAGE_MINE,
}
