package com.garrilix.common.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.hjq.bar.TitleBar

/**
 * Shows the page at the extra "web_url" under a title bar with the extra "web_title". With
 * "web_titlebar_bg_is_alpha" true the title bar has no background of its own. The feed app's
 * callers (as WebViewActivity) put the page and the title under "Url" and "Title".
 */
class WebActivity : AppCompatActivity() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleBar = TitleBar(this, null).apply {
            setTitle(intent.getStringExtra("web_title") ?: intent.getStringExtra("Title"))
            setBackgroundColor(
                if (intent.getBooleanExtra("web_titlebar_bg_is_alpha", false)) Color.TRANSPARENT else Color.WHITE
            )
            leftView.setOnClickListener { finish() }
        }
        val web = WebView(this).apply {
            settings.javaScriptEnabled = true
            // Links open in this page rather than in a browser.
            webViewClient = WebViewClient()
            loadUrl((intent.getStringExtra("web_url") ?: intent.getStringExtra("Url")).orEmpty())
        }
        webView = web
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
    }

    override fun onDestroy() {
        webView?.destroy()
        webView = null
        super.onDestroy()
    }
}
