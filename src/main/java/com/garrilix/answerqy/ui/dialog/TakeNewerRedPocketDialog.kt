/*
 * A centered popup that displays a text given by the caller. The text is stored at construction
 * and written to the bound text view in onCreate; a null text leaves the view empty.
 */
package com.garrilix.answerqy.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answerqy.R
import com.garrilix.answerqy.databinding.DialogTakeNewerRedPocketBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class TakeNewerRedPocketDialog(activity: Activity, pocketText: String?) : CenterPopupView(activity) {
    private var binding: DialogTakeNewerRedPocketBinding? = null
    private var pocketText: String? = pocketText

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_take_newer_red_pocket
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DataBindingUtil.bind<DialogTakeNewerRedPocketBinding>(popupImplView)
        this.binding = binding
        binding?.tvPocketText?.text = pocketText
    }
}
