package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.binioter.guideview.GuideBuilder
import com.quateto.shenguanji.R

/**
 * Shows the home-button guide until it is first dismissed.
 */
object GuideHelper {
    private var guideShowing = false
    private var homeButtonGuideEnabled = false

    init {
        // Read only once, when the object is created, so the value stored on dismiss takes effect
        // only on a later creation.
        homeButtonGuideEnabled = SpUtils.getBoolean("KEY_NEED_HOME_BUTTON_GUIDE", true)
    }

    @JvmStatic
    fun setGuideShowing(showing: Boolean) {
        guideShowing = showing
    }

    @SuppressLint("ResourceType")
    fun showHomeButtonGuide(target: View, activity: Activity) {
        when {
            // A guide already on screen blocks a second one.
            guideShowing -> return
            !homeButtonGuideEnabled -> return
            else -> {
                val guideBuilder = GuideBuilder()
                guideBuilder.ᡁ(target)
                guideBuilder.ᢇ(180)
                guideBuilder.ᱚ(com.binioter.guideview.u1887.ᄕ(activity, 32F))
                guideBuilder.ዕ(com.binioter.guideview.u1887.ᄕ(activity, -14F))
                guideBuilder.ᒚ(com.binioter.guideview.u1887.ᄕ(activity, -14F))
                guideBuilder.ᝌ(com.binioter.guideview.u1887.ᄕ(activity, -14F))
                guideBuilder.ᵠ(com.binioter.guideview.u1887.ᄕ(activity, -14F))
                guideBuilder.ឦ(R.anim.anim_fade_out)
                guideBuilder.ᵏ(object : GuideBuilder.u1cf0 {
                    override fun onDismiss() {
                        // On dismiss the flag is saved, then a click is forwarded to target.
                        SpUtils.putBoolean("KEY_NEED_HOME_BUTTON_GUIDE", false)
                        target.performClick()
                        setGuideShowing(false)
                    }

                    override fun onShown() {
                        setGuideShowing(true)
                    }

                    override fun ᄕ() {
                    }

                    override fun ᳰ() {
                    }
                })
                guideBuilder.ᄕ(GuideComponent())
                val guide = guideBuilder.ᳰ()
                guide.ᵏ(false)
                guide.ᓧ(activity)
            }
        }
    }
}
