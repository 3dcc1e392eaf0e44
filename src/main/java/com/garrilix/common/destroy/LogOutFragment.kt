/*
 * Builds the account-deletion page in code, with no layout file: a TitleBar whose left view closes
 * the hosting activity, above a WebView that takes all the remaining height. The fragment holds
 * the WebView only between onCreateView and onDestroyView, where it destroys it.
 */
package com.garrilix.common.destroy

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.garrilix.common.R
import com.hjq.bar.TitleBar
import unnamed.SpUtils

/**
 * The account-deletion page: the link that the about page stored under
 * "KEY_DESTROY_ACCOUNT_LINK", under the title "注销账户".
 */
class LogOutFragment : Fragment() {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val titleBar = TitleBar(context, null).apply {
            setTitle(getString(R.string.common_log_out_title))
            // This closes the whole hosting activity, not just this fragment.
            leftView.setOnClickListener { activity?.finish() }
        }
        val web = WebView(context).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            webViewClient = WebViewClient()
            loadUrl(SpUtils.getString("KEY_DESTROY_ACCOUNT_LINK", ""))
        }
        webView = web
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Height 0 with weight 1 lets the WebView fill whatever height the title bar leaves.
            addView(web, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onDestroyView() {
        // Destroyed with the view rather than the fragment, so a view recreated from the back
        // stack builds a fresh WebView.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
