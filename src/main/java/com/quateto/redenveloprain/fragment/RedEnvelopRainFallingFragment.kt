package com.quateto.redenveloprain.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.rainResult
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.DialogRedFallResultAdBinding
import com.quateto.shenguanji.databinding.DialogRedFallResultBinding
import com.quateto.shenguanji.databinding.FragmentRedEnvelopRainFallBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * The red-envelope rain: after the start button, envelopes fall for [RAIN_SECONDS] seconds and
 * each one tapped is caught. The server then credits the catch, shown in the result dialog, whose
 * button closes the page (the home page reloads on return).
 */
class RedEnvelopRainFallingFragment : Fragment() {

    private lateinit var binding: FragmentRedEnvelopRainFallBinding
    private var caught = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRedEnvelopRainFallBinding.inflate(inflater, container, false)
        binding.tvStart.setOnClickListener {
            it.gone()
            rain()
        }
        return binding.root
    }

    private fun rain() {
        binding.tvCaught.text = "已抢 0 个"
        viewLifecycleOwner.lifecycleScope.launch {
            for (tick in 0 until RAIN_SECONDS * 2) {
                binding.tvCountdown.text = "${RAIN_SECONDS - tick / 2}s"
                dropEnvelope(tick)
                delay(500)
            }
            binding.tvCountdown.text = "0s"
            binding.rainArea.removeAllViews()
            finishRain()
        }
    }

    /** Adds one envelope that falls from the top; a tap catches it. */
    private fun dropEnvelope(tick: Int) {
        val area = binding.rainArea
        val size = resources.getDimensionPixelSize(android.R.dimen.app_icon_size)
        val envelope = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.icon_home_hby)
            layoutParams = FrameLayout.LayoutParams(size, size)
            translationX = ((tick * 97) % 5) * (area.width - size) / 4f
            setOnClickListener {
                caught++
                binding.tvCaught.text = "已抢 $caught 个"
                area.removeView(this)
            }
        }
        area.addView(envelope)
        envelope.animate().translationY(area.height.toFloat()).setDuration(2000)
            .withEndAction { area.removeView(envelope) }
    }

    private fun finishRain() {
        RequestHandle(lifecycleScope).rainResult(caught, ResponseCallbacks({ reward ->
            showResult(reward?.red)
        }, {
            ToastHelper.showToast(it.errMsg)
            activity?.finish()
        }))
    }

    private fun showResult(red: String?) {
        val activity = activity ?: return
        val inflater = LayoutInflater.from(activity)
        // Nothing caught shows the empty result.
        val (root, money, ok) = if (caught > 0) {
            DialogRedFallResultBinding.inflate(inflater).let { Triple(it.root, it.tvMoney, it.tvOk) }
        } else {
            DialogRedFallResultAdBinding.inflate(inflater).let { Triple(it.root, it.tvMoney, it.tvOk) }
        }
        money.text = if (caught > 0) "抢到${caught}个红包，获得${red}元" else "很遗憾，没有抢到红包"
        val dialog = AlertDialog.Builder(activity).setView(root).setCancelable(false).show()
        ok.setOnClickListener {
            dialog.dismiss()
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    companion object {
        const val RAIN_SECONDS = 10
    }
}
