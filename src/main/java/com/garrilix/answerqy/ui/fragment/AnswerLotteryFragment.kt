/*
 * Shows a draw button that sends one lottery request per tap and writes the prize won into
 * prizeTv. A successful draw sets RESULT_OK on the host activity, and a failed one toasts its
 * message. The back button finishes the activity.
 */
package com.garrilix.answerqy.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.answerqy.R
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.answerLottery

/**
 * 抽奖: one draw a tap; a prize sets the activity's result, so the quiz page reloads on return.
 */
class AnswerLotteryFragment : Fragment() {

    /**
     * One handle serves every draw, and it is cancelled in onDestroyView.
     */
    private val request = RequestHandle()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_answer_lottery, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prizeTv = view.requireViewById<TextView>(R.id.prizeTv)
        view.requireViewById<View>(R.id.drawTv).setOnClickListener {
            request.answerLottery(ResponseCallbacks({
                // If the body or its prize entry is null, the string template prints "null" after
                // the greeting text.
                prizeTv.text = "恭喜获得${it?.get("prize")?.asString}"
                // activity is null once the fragment is detached, and in that case no result is
                // set.
                activity?.setResult(Activity.RESULT_OK)
            }, { ToastHelper.showToast(it.errMsg) }))
        }
        view.requireViewById<View>(R.id.backIv).setOnClickListener { activity?.finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        request.cancel()
    }
}
