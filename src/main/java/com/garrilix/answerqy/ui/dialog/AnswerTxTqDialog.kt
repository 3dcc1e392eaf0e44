/*
 * Shows a centred popup with a bottom ad, an animated open area and a close button, and passes the
 * user's choice back through two callbacks: submitCallback for the open button and cancelCallback
 * after closing. Listeners are attached in onCreate, so clicks reach onClick only once the popup
 * has been created.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrilix.answerqy.R
import com.garrilix.answerqy.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.BottomADParam

@SuppressLint("ViewConstructor")
class AnswerTxTqDialog(
    private val activity: Activity,
    private val cancelCallback: () -> Unit,
    private val submitCallback: () -> Unit
) : BaseCenterPopup(activity), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_tx_tq
    }

    override fun onCreate() {
        super.onCreate()

        // showBottomAd from BaseCenterPopup places the ad in fl_ad_container, with a fixed
        // placement text in its BottomADParam.
        this.showBottomAd(findViewById<FrameLayout>(R.id.fl_ad_container), BottomADParam(true, "闯千关答题抽提现特权红包弹窗底部", ""))

        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        // The scale animation is set on the openCl container, while the click listener is attached
        // to openTv.
        findViewById<ConstraintLayout>(R.id.openCl)?.animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
        findViewById<ImageView>(R.id.openTv)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only forwards to submitCallback; dismiss() runs only on the closeIv path.
            R.id.openTv -> submitCallback.invoke()
            R.id.closeIv -> {
                // dismiss() runs before cancelCallback.
                dismiss()
                cancelCallback.invoke()
            }
        }
    }
}
