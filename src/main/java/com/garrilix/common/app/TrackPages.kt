package com.garrilix.common.app

/**
 * The pages that tracking events are reported for.
 */
enum class TrackPages {
    HOME,
}
