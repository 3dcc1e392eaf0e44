package com.quateto.market.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.cashRedInfo
import com.quateto.market.dialog.CashRedRuleDialog
import unnamed.Callback
import unnamed.XPopupHelper

/**
 * The cash red envelope page: it first shows its rules (CashRedRuleDialog), and once they are
 * confirmed, the page's text.
 */
class CashRedEnvelopeActivity : AppCompatActivity() {

    private lateinit var content: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        content = TextView(this).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            setTextColor(Color.parseColor("#C4281C"))
        }
        setContentView(content)
        RequestHandle(lifecycleScope).cashRedInfo(ResponseCallbacks({ info ->
            val dialog = CashRedRuleDialog(this, info?.rule_url.orEmpty(), Callback {
                content.text = info?.text
            })
            XPopupHelper.builder(this).asCustom(dialog).show()
        }, {
            ToastHelper.showToast(it.errMsg)
            finish()
        }))
    }
}
