/*
 * Lets callers use the WebViewActivity name for WebActivity.
 */
package com.garrilix.common.web

typealias WebViewActivity = WebActivity
