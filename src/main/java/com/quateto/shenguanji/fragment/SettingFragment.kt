/*
 * Builds its view in code: a vertical LinearLayout of three padded TextView rows, a heading and
 * one bound-or-not line per account.
 */
package com.quateto.shenguanji.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Settings: the bound withdraw accounts, from the arguments bind_zfb and bind_wx.
 */
class SettingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        fun row(text: String) = TextView(requireContext()).apply {
            this.text = text
            // Padding values are pixels, so the spacing changes with screen density.
            setPadding(48, 36, 48, 36)
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(row("设置"))
            // Null arguments or an absent key both count as not bound; the == true check covers
            // the null.
            addView(row("支付宝账号：" + if (args?.getBoolean("bind_zfb") == true) "已绑定" else "未绑定"))
            addView(row("微信账号：" + if (args?.getBoolean("bind_wx") == true) "已绑定" else "未绑定"))
        }
    }
}
