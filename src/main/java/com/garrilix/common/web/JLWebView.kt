/*
 * Extends the platform WebView so that one listener, set at any time through
 * setWebLoadingListener, hears each page start, page finish, HTTP error, load error and progress
 * step. The init block installs a WebViewClient and a WebChromeClient. Each forwards its callback
 * to whatever listener is held when the event arrives, and with none set the event goes nowhere.
 * The client is a plain WebViewClient with no URL override, so links followed in the page load in
 * this same view.
 */
package com.garrilix.common.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/**
 * A WebView with JavaScript on, opening links in itself, that tells its WebLoadingListener how
 * each load goes.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class JLWebView(context: Context, activity: Activity?) : WebView(context) {

    /**
     * Null until set. Every forward reads it at the moment of the event, so the listener can be
     * swapped or cleared between events.
     */
    private var listener: WebLoadingListener? = null

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(view, url)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                listener?.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                listener?.onReceivedError(view, request, error)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        this.listener = listener
    }
}
