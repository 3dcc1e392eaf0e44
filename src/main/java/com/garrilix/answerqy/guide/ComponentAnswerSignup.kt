/*
 * Shows the sign-up guide layer with a bitmap copy of the real target view. Once the target can be
 * drawn, its image is copied into the layer and the real view is hidden, so only the copy shows.
 * Tapping the copy shows the real view again and runs the callback. The layer sits below the
 * target, centred, with an X offset of -90.
 */
package com.garrilix.answerqy.guide

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.view.drawToBitmap
import com.binioter.guideview.Component
import com.garrilix.answerqy.R
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible

class ComponentAnswerSignup(
    private val targetView: View
) : Component {

    /**
     * Set by getView and null before it. The posted snapshot and the tap handler act only when the
     * layout has this id.
     */
    private var targetImageView: ImageView? = null

    /**
     * Does nothing until setCallback is called.
     */
    private var callback: () -> Unit = {}
    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun getView(inflater: LayoutInflater): View? {
        val layout = inflater.inflate(R.layout.layer_answer_signup, null)
        targetImageView = layout.findViewById(R.id.iv_target_content)
        // 在视图加载后捕获图片
        targetView.post {
            targetImageView?.let { imageView ->
                targetView.visible()
                val bitmap = targetView.drawToBitmap()
                // 设置到 ImageView
                imageView.setImageBitmap(bitmap)
                // Hidden so the copy in the layer stands in for it. It stays hidden until the copy
                // is tapped.
                targetView.invisible()
            }
        }
        // 点击后恢复目标视图并回调
        targetImageView?.setOnClickListener {
            targetView.visible()
            callback()
        }
        return layout
    }

    override fun getAnchor(): Int {
        return Component.ANCHOR_BOTTOM
    }

    override fun getFitPosition(): Int {
        return Component.FIT_CENTER
    }

    override fun getXOffset(): Int {
        return -90
    }

    override fun getYOffset(): Int {
        return 0
    }

}
