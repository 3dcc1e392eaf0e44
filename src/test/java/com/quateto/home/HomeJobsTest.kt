/*
 * Runs the feed app's home-page tasks against the backend that AppHarness sets up. They cover the
 * first load, an expired sign-in, the chain of start-up dialogs, the tiles that lead to rewards or
 * other screens, and the answer entry with and without lives. HomeTesting starts FeedMainActivity
 * and finds its top area, tiles, home fragment and popups. until repeats HomeTesting.idle until a
 * lookup returns something. Activities started for a result are taken from the launcher's shadow,
 * built with Robolectric and, where the flow needs it, their result is fed back through
 * receiveResult. Reminders collects CalendarRemindEvent posts on EventBus while it is registered.
 */
package com.quateto.home

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.answerqy.ui.dialog.LifeOverDialog
import com.garrilix.answerqy.ui.dialog.NewerDoubleRedPocketDialog
import com.garrilix.answerqy.ui.dialog.SignInAlertDialog
import com.garrilix.answerqy.ui.dialog.SignUpQYDialog
import com.garrilix.answerqy.ui.dialog.TakeNewerRedPocketSuccessDialog
import com.garrilix.answerqy.ui.dialog.UserEnergyDialog
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.signInShowLiveData
import com.garrilix.common.event.CalendarRemindEvent
import com.quateto.home.HomeTesting.popups
import com.quateto.home.dialog.HomeRedPacketDialog
import com.quateto.market.activity.CashRedEnvelopeActivity
import com.quateto.market.dialog.CashRedRuleDialog
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.AnswerActivity
import com.quateto.shenguanji.activity.FeedMainActivity
import com.quateto.shenguanji.activity.LotteryActivity
import com.quateto.shenguanji.databinding.DialogHomeRedPacketBinding
import com.quateto.testing.AppHarness
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.SpUtils
import unnamed.UserManager
import com.garrilix.answerqy.R as AnswerR

/** Issue 5: the home page's jobs, from the feed app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun setUp() {
        // Only the call's effect is needed here; the returned server is not kept.
        AppHarness.backend()
    }

    @After
    fun tearDown() {
        HomeTesting.close()
    }

    /** Runs the looper and its clock until [find] finds something. */
    private fun <T : Any> until(find: () -> T?): T {
        // Each poll idles 100 ms of looper time before calling find, so posted and delayed work
        // can run. If waitFor stops with found still null, the !! below throws.
        var found: T? = null
        AppHarness.waitFor { HomeTesting.idle(100); found = find(); found != null }
        return found!!
    }

    /** The text view under this view that shows [text]. */
    private fun View.text(text: String): TextView = AppHarness.textView(this, text) ?: throw NoSuchElementException(text)

    private fun FeedMainActivity.started(): Class<*> =
        Class.forName(shadowOf(this).nextStartedActivityForResult.intent.component!!.className)

    private fun tag(main: FeedMainActivity, name: String) =
        HomeTesting.tile(main, name).findViewById<TextView>(R.id.tvTag)!!.text.toString()

    @Test
    fun loadDrawsTheServersHomePage() {
        val main = HomeTesting.feed()
        val top = HomeTesting.top(main)
        assertTrue(AppHarness.waitFor { top.goldText.text.isNotEmpty() })
        // The first load shows 5 lives, full energy and 1.20 gold.
        assertEquals("5", top.livesText.text.toString())
        assertEquals("已满", top.energyText.text.toString())
        assertEquals("1.20", top.goldText.text.toString())
        assertEquals(listOf("大转盘", "红包雨", "领红包", "摇钱树"),
            top.flowRecycler.children.map { it.findViewById<TextView>(R.id.tvName)!!.text.toString() }.toList())
        assertEquals("5", tag(main, "领红包"))
        assertEquals(4, top.lunBoRecycler.adapter!!.itemCount)

        // A life spent elsewhere shows after a pull to refresh (SwipeRefreshLayout calls its
        // listener at the end of an animation, which is not drawn here).
        AppHarness.call("answerSubmit", mapOf("questionNum" to "1", "type" to "0"))
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(HomeTesting.home(main)!!.mDatabind.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(AppHarness.waitFor { HomeTesting.idle(100); HomeTesting.top(main).livesText.text.toString() == "4" })
    }

    @Test
    fun anExpiredSignInSignsOutAndTheEmptyViewRetries() {
        // An unknown user id makes the first load end in the expired sign-in toast.
        UserManager.userId = "stale"
        val main = HomeTesting.feed(loaded = false)
        assertTrue(AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" })
        // The sign-out clears the stored user id.
        assertEquals("", UserManager.userId)
        val page = HomeTesting.home(main)!!.mDatabind
        assertTrue(AppHarness.waitFor { page.bizLayEmpty.emptyView.isShown })
        // Tapping the empty view reloads. The page counts as loaded once the list has children and
        // the empty view is hidden.
        page.bizLayEmpty.emptyView.performClick()
        assertTrue(AppHarness.waitFor { page.recyclerView.childCount > 0 && !page.bizLayEmpty.emptyView.isShown })
    }

    @Test
    fun theStartUpDialogsComeOneAtATime() {
        val main = HomeTesting.feed()
        // The first reward shows 0.30元. Confirming it offers the double, whose confirm shows a
        // second 0.30元 reward.
        val newer = until { main.popups<TakeNewerRedPocketSuccessDialog>().firstOrNull() }
        assertTrue(AppHarness.shownTexts(newer).contains("0.30元"))
        newer.findViewById<View>(AnswerR.id.confirmTv)!!.performClick()
        until { main.popups<NewerDoubleRedPocketDialog>().firstOrNull() }
            .findViewById<View>(AnswerR.id.confirmTv)!!.performClick()
        val double = until { main.popups<TakeNewerRedPocketSuccessDialog>().firstOrNull() }
        assertTrue(AppHarness.shownTexts(double).contains("0.30元"))
        double.findViewById<View>(AnswerR.id.confirmTv)!!.performClick()
        // The launch ad closes at once; then the sign-in dialog, whose sign-in leads to the guide.
        val signIn = until { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The sign-in dialog's message starts with the day count, day 1 here.
        assertTrue(signIn.findViewById<TextView>(android.R.id.message)!!.text.startsWith("第1天"))
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == "签到成功，获得0.01元" })
        // The sign-in offers the reminder, whose close goes on with the chain.
        val reminder = until { main.popups<SignInAlertDialog>().firstOrNull() }
        AppHarness.closeButton(reminder).performClick()
        // The chain has reached the guide once KEY_NEED_HOME_BUTTON_GUIDE reads false. The default
        // of true keeps an unset flag from passing.
        assertTrue(AppHarness.waitFor { !SpUtils.getBoolean("KEY_NEED_HOME_BUTTON_GUIDE", true) })
        // The guide's dismissal taps the answer entry; the first game's return offers the sign-up,
        // whose success switches to the answer tab.
        val decor = main.window.decorView as ViewGroup
        // The guide is a direct child of the decor view, matched by the class name MaskView, and
        // tapping it is what dismisses it.
        until { decor.children.firstOrNull { it.javaClass.simpleName == "MaskView" } }.performClick()
        HomeTesting.idle(500)
        val game = shadowOf(main).nextStartedActivityForResult.intent
        // The game is only created and then finished. Its result code and intent are fed back to
        // main, as the system would on return.
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, game).create().get()
        answer.finish()
        shadowOf(main).receiveResult(game, shadowOf(answer).resultCode, shadowOf(answer).resultIntent)
        until { main.popups<SignUpQYDialog>().firstOrNull() }.text("立即报名").performClick()
        assertTrue(AppHarness.waitFor { main.mDatabind.bottomNavigation.selectedItemId == HomePage.PAGE_WIN_CASH.ordinal })
        // No lottery retain dialog is left over after the switch to the answer tab.
        assertTrue(main.popups<com.garrilix.answerqy.ui.dialog.AnswerLotteryPdRetainDialog>().isEmpty())
    }

    @Test
    fun theRedPacketsRewardComesAfterItsAd() {
        val main = HomeTesting.feed()
        HomeTesting.tile(main, "领红包").performClick()
        val dialog = until { main.popups<HomeRedPacketDialog>().firstOrNull() }
        // The dialog's data binding is taken from its implementation view.
        val binding = DataBindingUtil.getBinding<DialogHomeRedPacketBinding>(dialog.popupImplView)!!
        assertTrue(AppHarness.waitFor { binding.tvMoney.text.toString() == "8.8元" })
        // Its own height, in the middle of the screen.
        val box = dialog.popupContentView
        // The content is shorter than the dialog, and its centre lies within 1 pixel of the
        // dialog's centre, which allows for integer halving.
        assertTrue(box.height < dialog.height && Math.abs(box.top + box.height / 2 - dialog.height / 2) <= 1)
        assertEquals("看视频领红包", binding.tvOpen.text.toString())
        // The button's first child starts the ad. The 0.10元 reward appears only after it, with the
        // packet dialog gone.
        binding.clOpenBtn.getChildAt(0).performClick()
        val reward = until { main.popups<TakeNewerRedPocketSuccessDialog>().firstOrNull { "0.10元" in AppHarness.shownTexts(it) } }
        assertTrue(main.popups<HomeRedPacketDialog>().isEmpty())
        reward.findViewById<View>(AnswerR.id.confirmTv)!!.performClick()
        // After the reward is confirmed, the tile's count drops from 5 to 4.
        assertTrue(AppHarness.waitFor { tag(main, "领红包") == "4" })
    }

    @Test
    fun theMoneyTreesRewardComesAfterItsAd() {
        val main = HomeTesting.feed()
        HomeTesting.tile(main, "摇钱树").performClick()
        until { main.popups<TakeNewerRedPocketSuccessDialog>().firstOrNull { "0.08元" in AppHarness.shownTexts(it) } }
        // The reload shows the tree's cooldown.
        assertTrue(AppHarness.waitFor {
            HomeTesting.tile(main, "摇钱树").findViewById<TextView>(R.id.tvTimer)!!.isShown
        })
    }

    @Test
    fun theRedEnvelopeRainPaysForWhatIsCaught() {
        val main = HomeTesting.feed()
        HomeTesting.tile(main, "红包雨").performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(BaseReplaceFragmentActivity::class.java.name, intent.component!!.className)
        // The rain screen is built from the recorded intent, since Robolectric does not start it.
        val rain = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        rain.findViewById<View>(R.id.tvStart)!!.performClick()
        // Starting the rain and tapping the first envelope catches exactly one, so the result
        // reads one packet and 0.01元.
        rain.findViewById<android.view.ViewGroup>(R.id.rainArea)!!.getChildAt(0).performClick()
        val result = until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals("抢到1个红包，获得0.01元", result.findViewById<TextView>(R.id.tvMoney)!!.text.toString())
        result.findViewById<View>(R.id.tvOk)!!.performClick()
        // The result's OK button finishes the rain screen.
        assertTrue(rain.isFinishing)
    }

    @Test
    fun theRainTileOpensWithoutACooldownInTheAnswer() {
        val main = HomeTesting.feed()
        // Clearing rain_red_next_live_time in the loaded data removes the cooldown, so the tile
        // opens the rain screen at once.
        HomeTesting.home(main)!!.mViewModel.homePageLiveData.value!!.rain_red_next_live_time = null
        HomeTesting.tile(main, "红包雨").performClick()
        assertEquals(BaseReplaceFragmentActivity::class.java, main.started())
    }

    @Test
    fun aRecreatedHomeViewShowsNoRewardAgain() {
        val main = HomeTesting.feed()
        HomeTesting.tile(main, "摇钱树").performClick()
        until { main.popups<TakeNewerRedPocketSuccessDialog>().firstOrNull { "0.08元" in AppHarness.shownTexts(it) } }
            .findViewById<View>(AnswerR.id.confirmTv)!!.performClick()
        HomeTesting.idle(1000)
        val home = HomeTesting.home(main)!!
        // Detaching and attaching rebuilds the home fragment's view but keeps the fragment, and
        // the reward already confirmed must not show again.
        main.supportFragmentManager.beginTransaction().detach(home).commitNow()
        main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        HomeTesting.idle(1000)
        assertTrue(main.popups<TakeNewerRedPocketSuccessDialog>().none { "0.08元" in AppHarness.shownTexts(it) })
    }

    @Test
    fun theLotteryWheelTurns() {
        val main = HomeTesting.feed()
        HomeTesting.tile(main, "大转盘").performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LotteryActivity::class.java.name, intent.component!!.className)
        val lottery = Robolectric.buildActivity(LotteryActivity::class.java, intent).setup().get()
        lottery.window.decorView.text("开始抽奖").performClick()
        // One spin pays 0.05元 and leaves 2 more spins for the day.
        assertTrue(AppHarness.waitFor { "恭喜获得0.05元，今日还可抽2次" in AppHarness.shownTexts(lottery) })
    }

    @Test
    fun theCashRedEnvelopeShowsItsRulesFirst() {
        val main = HomeTesting.feed()
        HomeTesting.top(main).baiyuanLay.performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CashRedEnvelopeActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(CashRedEnvelopeActivity::class.java, intent).setup().get()
        val rules = until { page.popups<CashRedRuleDialog>().firstOrNull() }
        val ok = rules.findViewById<TextView>(R.id.okBtn)!!
        // The label counts down from 3 before it can be read without a number.
        assertEquals("我已经知晓(3)", ok.text.toString())
        // The rule page has loaded (no page loads under the test).
        rules.onPageFinished(null, null)
        // 3100 ms covers three one-second ticks with 100 ms to spare, after which the count is
        // gone from the label.
        HomeTesting.idle(3100)
        assertEquals("我已经知晓", ok.text.toString())
        ok.performClick()
        assertTrue(AppHarness.shownTexts(page).contains("答题累计百元红包，满100元即可提现"))
    }

    @Test
    fun theDailyWithdrawShowsItsTask() {
        val main = HomeTesting.feed()
        HomeTesting.top(main).root.text("每日提现").performClick()
        assertTrue(AppHarness.waitFor {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text ==
                "今日答对0/20题，完成即可提现0.30元"
        })
    }

    @Test
    fun withLivesTheAnswerEntryFliesToTheGame() {
        val main = HomeTesting.feed()
        HomeTesting.top(main).fllottie.performClick()
        // The game start is checked after 500 ms of looper time.
        HomeTesting.idle(500)
        assertEquals(AnswerActivity::class.java, main.started())
    }

    @Test
    fun withoutLivesTheAnswerEntryOffersLives() {
        // Five answers submitted before the start spend all 5 lives, so the home loads with 0.
        repeat(5) { AppHarness.call("answerSubmit", mapOf("questionNum" to "${it + 1}", "type" to "0")) }
        val main = HomeTesting.feed()
        assertEquals("0", HomeTesting.top(main).livesText.text.toString())
        HomeTesting.top(main).fllottie.performClick()
        assertTrue(AppHarness.waitFor { main.popups<LifeOverDialog>().isNotEmpty() })
    }

    @Test
    fun addEnergyAndGoWithdraw() {
        val main = HomeTesting.feed()
        val top = HomeTesting.top(main)
        // The add-energy button is found by its content description among topGroup's direct
        // children.
        top.topGroup.children.first { it.contentDescription == "添加体力" }.performClick()
        // Its reward ad adds a life through the quiz page; the home shows it once the dialog closes.
        val energy = until { main.popups<UserEnergyDialog>().firstOrNull() }
        energy.text("看视频补充能量").performClick()
        assertTrue(AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == "增加能量值成功!" })
        energy.text("我知道了").performClick()
        // One life is added, so 5 becomes 6.
        assertTrue(AppHarness.waitFor { top.livesText.text.toString() == "6" })
        top.topGroup.text("去提现").performClick()
        // The switch to the mine tab is checked at once, with no idling.
        assertEquals(HomePage.PAGE_MINE.ordinal, main.mDatabind.bottomNavigation.selectedItemId)
    }

    @Test
    fun aSignInsReminderAsksForTheCalendarAndItsResultReachesTheHelper() {
        val main = HomeTesting.feed()
        // Posting 1 shows the sign-in dialog directly, without the start-up chain.
        signInShowLiveData().value = 1
        until { ShadowDialog.getLatestDialog() as? AlertDialog }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until { main.popups<SignInAlertDialog>().firstOrNull() }.text("开启签到提醒").performClick()
        // The request is only recorded. Its result is delivered by hand below, with every
        // permission denied.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_CALENDAR))
        val reminders = Reminders()
        // Reminders is registered only around the result, so it sees just the event the denial
        // posts, which carries success false.
        EventBus.getDefault().register(reminders)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        EventBus.getDefault().unregister(reminders)
        assertFalse(reminders.events.single().success)
    }
}

/**
 * Collects every CalendarRemindEvent posted while it is registered. With the default thread mode,
 * EventBus calls on() on the posting thread.
 */
class Reminders {
    val events = mutableListOf<CalendarRemindEvent>()

    @Subscribe
    fun on(event: CalendarRemindEvent) {
        events += event
    }
}
