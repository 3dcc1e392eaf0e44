package com.garrilix.common.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical list layout of the app's pages.
 */
class XLinearLayoutManager(context: Context?) : LinearLayoutManager(context)
