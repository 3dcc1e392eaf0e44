/*
 * Describes the callbacks through which a web view's host learns how a page loads: when it starts
 * and finishes, how loading progresses, and which HTTP or resource errors occur, each passed with
 * the WebView that raised it.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

/**
 * What a web view tells of its page loading.
 */
interface WebLoadingListener {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onProgressChanged(view: WebView?, newProgress: Int)

    fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?)

    fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
}
