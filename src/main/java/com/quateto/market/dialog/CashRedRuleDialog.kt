/*
 * A centred popup that shows a rules page in a web view and enables its confirm button only after
 * the page has finished loading and a countdown has ended. onCreate builds the web view and places
 * it in the container. The dialog listens to its loading events: finishing starts the countdown,
 * and errors trigger reloads. Both error callbacks share one counter, and once the retries run out
 * the dialog and its host activity are closed. onDestroy detaches and destroys the web view.
 */
package com.quateto.market.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.lifecycle.lifecycleScope
import com.quateto.shenguanji.R
import com.garrilix.common.web.JLWebView
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppConfigManager
import unnamed.Callback
import unnamed.Logger
import unnamed.WebLoadingListener

@SuppressLint("ViewConstructor")
class CashRedRuleDialog(
    @NonNull private val activity: Activity,
    private val url: String,
    private val confirmCallback: Callback<Unit>
) : CenterPopupView(activity), WebLoadingListener {
    private var webView: JLWebView? = null
    private var ruleContainer: FrameLayout? = null
    private var countdownStarted = false

    private val maxRetryCount = 3

    /**
     * Counts HTTP errors and load errors together. With the post-increment check against 3, the
     * first three errors reload the page and the fourth closes the dialog.
     */
    private var errorCount = 0

    override fun getImplLayoutId() = R.layout.dialog_cash_red_rule


    override fun getPopupWidth() = 0


    override fun getPopupHeight() = 0


    override fun onCreate() {
        super.onCreate()
        // Sets the initial label before the countdown starts. The countdown may then use a
        // different number taken from the app config.
        findViewById<TextView>(R.id.okBtn)!!.text = "我已经知晓(3)"
        setupWebView()
    }

    private fun setupWebView() {
        ruleContainer = findViewById(R.id.ruleWebView)

        webView = JLWebView(activity, activity)
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        webView?.layoutParams = layoutParams
        webView?.loadUrl(url)
        webView?.setWebLoadingListener(this)
        Logger.d("CashRedRuleDialog", "loadUrl = $url")
        // Clearing the container first leaves this web view as its only child.
        ruleContainer?.removeAllViews()
        ruleContainer?.addView(webView)
    }

    override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {

    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        // This can run more than once, for example after a reload. The flag in startCountdown
        // makes sure only the first call starts a countdown.
        startCountdown()
    }

    override fun onProgressChanged(webView: WebView?, progress: Int) {

    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        if (errorCount++ < maxRetryCount) {
            webView?.reload()
        } else {
            Toast.makeText(activity, "数据加载失败，请稍后再重试", Toast.LENGTH_SHORT).show()
            dismiss()
            activity.finish()
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        if (errorCount++ < maxRetryCount) {
            webView?.reload()
        } else {
            Toast.makeText(activity, "数据加载失败，请稍后再重试", Toast.LENGTH_SHORT).show()
            dismiss()
            activity.finish()
        }
    }

    private fun startCountdown() {
        lifecycleScope.launch() {
            if (countdownStarted) return@launch
            countdownStarted = true

            val okBtn = findViewById<TextView>(R.id.okBtn)!!

            // The starting value comes from the app config and defaults to 3 when the config or
            // field is null. With 3, the label shows 3, 2 and 1 for one second each. A value of 0
            // or less is still shown once, because the loop is do-while.
            var i = AppConfigManager.config?.bai_yuan_rule_time ?: 3
            do {
                okBtn.text = "我已经知晓($i)"
                delay(1000)
            } while (--i > 0)
            okBtn.text = "我已经知晓"
            // This is the only click listener set on the button, and it is set only when the
            // countdown ends. The callback runs before the dialog is dismissed.
            okBtn.setOnClickListener {
                confirmCallback.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.let {
            // The web view is removed from its parent before destroy is called, and the reference
            // is then cleared so it is not used again.
            it.parent?.also { vg -> (vg as ViewGroup).removeView(it) }
            it.destroy()
        }
        webView = null
    }
}
