/*
 * Exercises the task centre (TaskFragment) and the wallet (UserWalletFragment) in Robolectric
 * against the backend from AppHarness. open() starts each page in a BaseReplaceFragmentActivity
 * from the intent that a bare activity records. Tests then click rows and views and wait on page
 * fields, toasts and child dialog fragments. row() reads an action label after forcing a layout.
 * send() makes backend calls directly to build the balance before a page opens, and pause() clears
 * the click throttle between repeated clicks.
 */
package com.quateto.shenguanji.fragment

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.common.app.CommonAppConfig
import com.garrilix.common.bean.TzTaskBean
import com.garrilix.common.network.RequestHandle
import com.garrilix.common.network.ResponseCallbacks
import com.garrilix.common.network.taskReward
import com.garrilix.common.network.taskVideoDone
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.AnswerActivity
import com.quateto.shenguanji.dialog.AtmWithDrawADDialogFragment
import com.quateto.shenguanji.dialog.RulesH5DialogFragment
import com.quateto.shenguanji.dialog.TxFailDialogFragment
import com.quateto.server.BackendServer
import com.quateto.testing.AppHarness
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfigManager
import java.time.Duration

/** The task centre and the wallet, each opened as the start opens them. */
@RunWith(RobolectricTestRunner::class)
class TaskPagesTest {

    /**
     * Set in setUp. The failure test switches it down so every request fails.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.backend()
    }

    /**
     * Unlike the mine tests, there is no settling and no visibility hint here; each test waits on
     * the page's own data instead.
     */
    private fun <F : Fragment> open(page: F): Pair<BaseReplaceFragmentActivity, F> {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaseReplaceFragmentActivity.start(page, from)
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        return host to page
    }

    private fun RecyclerView.clickRow(position: Int) = AppHarness.clickRow(this, position)

    /**
     * The text of the most recent toast, or null if none has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Lets the click throttle's half second pass. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun taskCentreStartsTasksAndClaimsRewardsDoubledOrPlain() {
        val (host, page) = open(TaskFragment())
        // Both lists must be filled before their rows can be read.
        assertTrue(AppHarness.waitFor { page.todayTasks.isNotEmpty() && page.chengZhangTasks.isNotEmpty() })
        assertEquals(listOf("看视频领红包", "答题闯关", "每日红包"), page.todayTasks.map { it.title })
        // Action labels of the three rows in the answer list.
        assertEquals(listOf("未达成", "未达成", "去完成"), (0..2).map { row(host, R.id.rv_answer, it) })
        val today = host.findViewById<RecyclerView>(R.id.rv_today)!!

        // The receive task becomes claimable at once; doubling runs the reward video.
        today.clickRow(2)
        assertTrue(AppHarness.waitFor { page.todayTasks[2].status == 1 })
        today.clickRow(2)
        // The offer's watch button plays the reward video, then claims.
        host.findViewById<View>(R.id.tv_double_watch)!!.performClick()
        assertTrue(AppHarness.waitFor { page.todayTasks[2].status == 2 })
        assertEquals("翻倍领取成功", toast())
        // The offer's view is gone from the host once the claim is done.
        assertNull(host.findViewById(R.id.tv_double_watch))
        assertEquals("已领取", row(host, R.id.rv_today, 2))
        // A third click on a claimed task only toasts.
        today.clickRow(2)
        assertEquals("已领取", toast())

        // Three task videos make the video task claimable; declining the double takes it plain.
        for (watched in 1..3) {
            today.clickRow(0)
            // The description counts progress, for example ending in "(2/3)" after the second
            // video.
            assertTrue(AppHarness.waitFor { page.todayTasks[0].desc.endsWith("($watched/3)") })
        }
        assertEquals(1, page.todayTasks[0].status)
        today.clickRow(0)
        host.findViewById<View>(R.id.tv_double_give_up)!!.performClick()
        assertTrue(AppHarness.waitFor { page.todayTasks[0].status == 2 })
        assertEquals("领取成功", toast())

        // The answer task opens the quiz; coming back loads the lists again.
        today.clickRow(1)
        // The quiz is started for a result and only recorded, so it never runs here.
        val answer = shadowOf(host).nextStartedActivityForResult
        assertEquals(AnswerActivity::class.java.name, answer.intent.component!!.className)
    }

    @Test
    fun taskCentreTellsWhyTheListsDidNotLoad() {
        // Switched down before the page opens, so its first loads already fail.
        backend.setDown(true)
        open(TaskFragment())
        assertTrue(AppHarness.waitFor { toast() == "服务器维护中" })
    }

    @Test
    fun taskCentreInterstitialInModeTwoShowsOncePerDay() {
        val (_, page) = open(TaskFragment())
        // Mode 2 is the app config's, which the app loads on start.
        assertTrue(AppHarness.waitFor { AppConfigManager.appConfig.task_interpolation == 2 })
        page.userVisibleHint = true
        // The first visible call in mode 2 leaves CommonAppConfig.enable false. The test then sets
        // it back, and a second call on the same day leaves it true.
        assertFalse(CommonAppConfig.enable)
        CommonAppConfig.enable = true
        page.userVisibleHint = true
        assertTrue(CommonAppConfig.enable)
    }

    private fun row(host: Activity, list: Int, position: Int): String {
        val recycler = host.findViewById<RecyclerView>(list)!!
        // Forced measure and layout, as in row() of the mine tests, so that holders exist for the
        // rows that fit.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return recycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_task_action)!!.text.toString()
    }

    /** Waits for the answer of a call made through [send]. */
    private fun <T> send(call: (ResponseCallbacks<T>) -> Unit) {
        var done = false
        // Both success and failure set done, so a failed call does not fail the test. Only a call
        // that never answers makes waitFor give up.
        call(ResponseCallbacks({ done = true }, { done = true }))
        assertTrue(AppHarness.waitFor { done })
    }

    @Test
    fun walletBindsWechatAndWithdrawsFastAfterTheVideoOrFailsShortOfBalance() {
        val calls = RequestHandle()
        // Three task videos and one task reward, sent before the wallet opens, make up the 1.80
        // balance it is expected to show.
        repeat(3) { send<TzTaskBean> { calls.taskVideoDone(it) } }
        send<TzTaskBean> { calls.taskReward("d1", 1, it) }
        val (host, page) = open(UserWalletFragment())
        val money = host.findViewById<TextView>(R.id.tv_wallet_money)!!
        assertTrue(AppHarness.waitFor { money.text == "1.80" })
        val wx = host.findViewById<TextView>(R.id.tv_wallet_wx)!!
        assertEquals("微信：未绑定，点击绑定", wx.text.toString())
        val withdraw = host.findViewById<View>(R.id.tv_wallet_withdraw)!!
        withdraw.performClick()
        // A withdraw before binding WeChat only toasts.
        assertEquals("请先绑定微信", toast())

        wx.performClick()
        assertTrue(AppHarness.waitFor { wx.text == "微信：已绑定" })

        // 0.30 is fast: the offer, its video, then the withdraw.
        pause()
        withdraw.performClick()
        AppHarness.settle(100)
        // The offer is a child fragment of the page. single() throws if there are none or several.
        val offer = page.childFragmentManager.fragments.filterIsInstance<AtmWithDrawADDialogFragment>().single()
        offer.requireView().findViewById<View>(R.id.tv_wallet_dialog_button)!!.performClick()
        // 1.80 minus the 0.30 withdrawn gives 1.50.
        assertTrue(AppHarness.waitFor { money.text == "1.50" })
        assertEquals("提现成功，0.30元将到账微信", toast())
        val (history, _) = open(TxHistoryFragment())
        // A separate history page is opened, and its shown texts must include the new withdraw
        // record.
        assertTrue(AppHarness.waitFor { "钱包提现-微信  0.30元" in AppHarness.shownTexts(history) })

        // 5 yuan is more than the balance: the failure dialog, whose close loads the balance again.
        host.findViewById<LinearLayout>(R.id.ll_wallet_rules)!!.getChildAt(2).performClick()
        // Without this pause, the throttle would swallow the withdraw click that follows the
        // amount click.
        pause()
        withdraw.performClick()
        assertTrue(AppHarness.waitFor { page.childFragmentManager.fragments.any { it is TxFailDialogFragment } })
        val fail = page.childFragmentManager.fragments.filterIsInstance<TxFailDialogFragment>().single()
        assertEquals("5元提现失败：余额满5元可提现", text(fail, R.id.tv_wallet_dialog_content))
        fail.requireView().findViewById<View>(R.id.tv_wallet_dialog_button)!!.performClick()
        // Closing the failure dialog removes it from the page's child fragments.
        assertTrue(AppHarness.waitFor { page.childFragmentManager.fragments.none { it is TxFailDialogFragment } })

        pause()
        // The rules view was last clicked long enough ago only after this pause, so the click gets
        // through.
        host.findViewById<View>(R.id.tv_wallet_rules)!!.performClick()
        AppHarness.settle(100)
        val rules = page.childFragmentManager.fragments.filterIsInstance<RulesH5DialogFragment>().single()
        assertTrue(text(rules, R.id.tv_wallet_dialog_content).contains("提现需先绑定微信"))
    }

    /**
     * Throws if the dialog has no view or no TextView with that id.
     */
    private fun text(dialog: DialogFragment, id: Int) = dialog.requireView().findViewById<TextView>(id)!!.text.toString()
}
