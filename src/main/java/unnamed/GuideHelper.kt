/*
 * Shows a spotlight guide over a target view at most until the user dismisses it once, and keeps
 * that dismissal in shared preferences. A guard flag, set by the guide's own shown and dismiss
 * callbacks, stops a second guide from opening while one is on screen. The dismiss callback clears
 * both the stored flag and its in-memory copy, then clicks the target, so closing the guide acts
 * as a tap on the highlighted view.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.quateto.shenguanji.R

object GuideHelper {
    /**
     * True between the guide's onShown and onDismiss callbacks, and also settable from outside
     * through setGuideShowing.
     */
    private var guideShowing = false
    private var homeButtonGuideEnabled = false

    init {
        // Read once, when the object is created; a dismissal clears it here as well as in storage.
        homeButtonGuideEnabled = SpUtils.getBoolean("KEY_NEED_HOME_BUTTON_GUIDE", true)
    }

    @JvmStatic
    fun setGuideShowing(showing: Boolean) {
        guideShowing = showing
    }

    @SuppressLint("ResourceType")
    fun showHomeButtonGuide(target: View, activity: Activity) {
        when {
            // A guide already on screen, or an earlier dismissal, means nothing is shown.
            guideShowing -> return
            !homeButtonGuideEnabled -> return
            else -> {
                val guideBuilder = GuideBuilder()
                guideBuilder.setTargetView(target)
                guideBuilder.setAlpha(180)
                guideBuilder.setHighTargetCorner(DensityUtils.dp2px(activity, 32F))
                // All four sides get the same -14 dp padding, converted with the activity's
                // density.
                guideBuilder.setHighTargetPaddingTop(DensityUtils.dp2px(activity, -14F))
                guideBuilder.setHighTargetPaddingLeft(DensityUtils.dp2px(activity, -14F))
                guideBuilder.setHighTargetPaddingRight(DensityUtils.dp2px(activity, -14F))
                guideBuilder.setHighTargetPaddingBottom(DensityUtils.dp2px(activity, -14F))
                guideBuilder.setExitAnimationId(R.anim.anim_fade_out)
                guideBuilder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onDismiss() {
                        // Both the stored flag and the in-memory copy are cleared before the
                        // click, so the guide does not appear again, even after a restart.
                        SpUtils.putBoolean("KEY_NEED_HOME_BUTTON_GUIDE", false)
                        homeButtonGuideEnabled = false
                        target.performClick()
                        setGuideShowing(false)
                    }

                    override fun onShown() {
                        setGuideShowing(true)
                    }
                })
                guideBuilder.addComponent(GuideComponent())
                val guide = guideBuilder.createGuide()
                guide.setShouldCheckLocInWindow(false)
                guide.show(activity)
            }
        }
    }
}
