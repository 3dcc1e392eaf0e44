/*
 * Checks the feed app's DataBinderMapperImpl in Robolectric. Each listed layout is looked up by
 * its tag key, inflated in an AppCompatActivity and handed back to the mapper, and every name that
 * fails is collected. It then expects eight dependency mappers, one of which binds a layout from
 * the tool library.
 */
package com.quateto.shenguanji

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The feed app's mapper binds every layout it lists, and hands the others to its dependencies. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperTest {

    /**
     * Bare layout names; the test builds each tag key as "layout/<name>_0".
     */
    private val layouts = listOf(
        "activity_feed_main", "biz_lay_empty", "biz_loading_view", "dialog_answer_get_rewards",
        "dialog_answer_idiom_explain", "dialog_answer_red_packet", "dialog_bind_pay", "dialog_home_red_packet",
        "dialog_logout_tip", "dialog_mine_protocol", "dialog_mine_user_login", "dialog_mine_user_tip",
        "dialog_mine_withdraw_success", "dialog_red_fall_result", "dialog_red_fall_result_ad",
        "dialog_task_video_double", "fragment_home_feed", "fragment_mine_user", "fragment_mine_user_new",
        "fragment_red_envelop_rain_fall", "fragment_task", "fragment_tx_history", "home_top_item_layout",
        "item_home_flow_layout", "item_idiom_task", "item_mine_task", "item_mine_withdraw", "mine_task_empty",
        "mine_task_info", "mine_withdraw_info", "mine_withdraw_info_new", "tx_task_new_empty",
        "view_answer_idiom", "view_home_answer_top_bar_new"
    )

    @Test
    fun everyListedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val mapper = DataBinderMapperImpl()
        val failed = layouts.filter { name ->
            val id = mapper.getLayoutId("layout/${name}_0")
            // A throw, a null binder or a binder with a different root all count as a failure for
            // that name.
            runCatching {
                // Inflated against a FrameLayout parent without attaching, so the root gets layout
                // params the way it would in a real parent.
                val root = LayoutInflater.from(activity).inflate(id, FrameLayout(activity), false)
                mapper.getDataBinder(null, root, id)!!.root === root
            }.getOrDefault(false).not()
        }
        // Comparing with an empty list makes a failure print every broken name at once.
        assertEquals(emptyList<String>(), failed)
        assertEquals(8, mapper.collectDependencies().size)
        val tool = com.garrilix.tool_cylkh.R.layout.item_user
        // item_user is not in the list above, so only a dependency mapper can bind it.
        assertTrue(mapper.collectDependencies().any {
            it.getDataBinder(null, LayoutInflater.from(activity).inflate(tool, null), tool) != null
        })
    }
}
