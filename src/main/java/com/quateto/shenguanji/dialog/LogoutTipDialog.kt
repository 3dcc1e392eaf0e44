/*
 * Shows a centred logout confirmation popup that dims the screen behind it and reports the user's
 * choice through resultCallback. onCreate binds the layout named by getImplLayoutId and wires
 * three buttons. Only confirm calls the callback, with 1; close and cancel just dismiss without
 * reporting anything.
 */
package com.quateto.shenguanji.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogLogoutTipBinding
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.CommonAppConfig
import unnamed.DensityUtils
import unnamed.UnaryFunction

@SuppressLint("ViewConstructor")
open class LogoutTipDialog(
    activity: Activity,
    private val resultCallback: UnaryFunction<Int, Unit>
) : BaseCenterPopup(activity) {


    /**
     * Allows the popup to span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return DensityUtils.getScreenWidth(CommonAppConfig.application)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Dim the background behind the dialog
        popupDialog?.apply {
            val attributes = window?.attributes
            attributes!!.dimAmount = 0.7f
            // Writing the attributes back makes the window apply the new dim amount.
            // FLAG_DIM_BEHIND is what makes dimAmount take effect at all.
            window?.attributes = attributes
            window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // If bind yields null, no click listeners are attached.
        val binding: DialogLogoutTipBinding? = DataBindingUtil.bind(contentView)
        binding?.apply {
            ivTop.setOnClickListener {
                onCloseClick(it)

            }
            tvCancel.setOnClickListener {
                onCancelClick(it)
            }
            tvEnsure.setOnClickListener {
                onConfirmClick(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then reports 1, the only value this dialog ever sends.
     */
    private fun onConfirmClick(view: View) {
        dismiss()
        resultCallback(1)
    }

    override fun adjustContentHeight() {
        super.adjustContentHeight()
        val layoutParams = popupContentView.layoutParams
        // Replaces the height set by the base class with the screen height plus 100, so the
        // content is taller than the screen.
        layoutParams.height = DensityUtils.getScreenHeight(CommonAppConfig.application) + 100
        popupContentView.layoutParams = layoutParams
    }

    override fun getImplLayoutId() = R.layout.dialog_logout_tip

}
