/*
 * Gives the guide library the home-button tip: its layout inflated without a parent, placed below
 * the highlighted view, centred across it, with no sideways shift and 10 downward.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.quateto.shenguanji.R

/**
 * The home-button guide's tip, centred under the button.
 */
class GuideComponent : Component {
    override fun getView(inflater: LayoutInflater): View = inflater.inflate(R.layout.layer_home_button_guide, null)

    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

    override fun getFitPosition(): Int = Component.FIT_CENTER

    override fun getXOffset(): Int = 0

    override fun getYOffset(): Int = 10
}
