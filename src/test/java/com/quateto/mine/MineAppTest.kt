/*
 * Drives the mine page in Robolectric against the backend that AppHarness provides. Each test
 * opens MineUserFragment or MineUserFragmentNew inside a BaseReplaceFragmentActivity, taps its
 * views, and reads texts, popups, toasts and recorded intents. Activities built through started()
 * are collected in controllers and destroyed after each test, so page subscribers do not carry
 * into the next one. Every user tap goes through tap(), which moves the main looper's clock past
 * the click throttle before clicking and then settles. A list is laid out by row() before a row is
 * read, and the open popup is taken as the last BasePopupView under the content view.
 */
package com.quateto.mine

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.answerqy.ui.dialog.AliPayBindDialog
import com.garrilix.answerqy.ui.dialog.ChangeSuccessDialog
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.helper.txauth.MessageAuthActivity
import com.garrilix.common.web.WebViewActivity
import com.lxj.xpopup.core.BasePopupView
import com.quateto.mine.fragment.MineUserFragment
import com.quateto.mine.test.MineUserFragmentNew
import com.quateto.server.BackendServer
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.AnswerActivity
import com.quateto.shenguanji.activity.InnerSplashActivity
import com.quateto.shenguanji.dialog.LogoutTipDialog
import com.quateto.shenguanji.dialog.MineUserLoginDialog
import com.quateto.shenguanji.dialog.MineUserProtocolDialog
import com.quateto.shenguanji.dialog.MineUserTipDialog
import com.quateto.shenguanji.dialog.MineWithdrawSuccessDialog
import com.quateto.shenguanji.dialog.PayBindDialog
import com.quateto.shenguanji.fragment.SettingFragment
import com.quateto.shenguanji.fragment.TxHistoryFragment
import com.quateto.testing.AppHarness
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.DateUtils
import unnamed.SpUtils
import java.time.Duration

/**
 * The mine page's jobs (issue 7) against the backend stand-in: MineUserFragment as the feed app's
 * mine tab shows it, MineUserFragmentNew, and their dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class MineAppTest {

    private lateinit var backend: BackendServer
    /**
     * Every activity built through started() in this test, in build order; tearDown walks it from
     * the end.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    /**
     * Kept in the companion because JUnit makes a new instance of this class for each test, while
     * the throttle memory it follows spans the whole run.
     */
    private companion object {
        // The clock value, in SystemClock.elapsedRealtime() milliseconds, of the last tap made;
        // only tap() changes it.
        var lastTap = 0L
    }

    @Before
    fun setUp() {
        backend = AppHarness.backend()
    }

    /**
     * Reversed so that the page host ends before the bare activity that launched it. runCatching
     * lets the remaining controllers be destroyed when one of them throws.
     */
    @After
    fun tearDown() {
        // Destroyed pages clear their view models, which leave EventBus.
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is registered before setup(), so an activity whose setup throws is still
     * destroyed in tearDown. Returns the activity after create, start and resume.
     */
    private fun <A : android.app.Activity> ActivityController<A>.started(): A = also { controllers += it }.setup().get()

    /** [page] opened the way the app opens a page, shown to the user as its tab host does. */
    private fun <F : Fragment> open(page: F): Pair<FragmentActivity, F> {
        // start() only issues an intent from this bare activity, and Robolectric records the
        // intent instead of launching it.
        val from = Robolectric.buildActivity(FragmentActivity::class.java).started()
        BaseReplaceFragmentActivity.start(page, from)
        // The host is built from that recorded intent, so it receives whatever extras start() put
        // in for the page.
        val host = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(from).nextStartedActivity).started()
        // Settling first lets the fragment transaction and first loads run, so the page is already
        // attached when it is told it is visible.
        AppHarness.settle(100)
        page.userVisibleHint = true
        return host to page
    }

    /**
     * The ID text is the readiness signal for the page. If waitFor gives up before the text is
     * filled, the assertion fails the test.
     */
    private fun openMine(): Pair<FragmentActivity, MineUserFragment> =
        open(MineUserFragment()).also { (_, page) -> assertTrue(AppHarness.waitFor { page.mDatabind.idTv.text.isNotEmpty() }) }

    /**
     * A tap the click throttle lets through: later than any tap before it, in this test or an
     * earlier one (the throttle remembers taps for the whole run, the clock restarts each test).
     */
    private fun tap(view: View) {
        // Example: with lastTap 1600 left by an earlier test and a restarted clock at 1000,
        // lastTap becomes 2200 and the looper idles for 1200 ms. With lastTap 0 and the clock at
        // 1000, it becomes 1600 with a 600 ms idle. Each tap therefore lands at least 600 ms after
        // both the previous tap and the current time.
        lastTap = maxOf(SystemClock.elapsedRealtime(), lastTap) + 600
        // Idling moves SystemClock forward by exactly the gap, so the click happens at lastTap,
        // and main-thread work due before then runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(lastTap - SystemClock.elapsedRealtime()))
        view.performClick()
        // Lets the work started by the click run on the main looper before the caller checks the
        // result.
        AppHarness.settle(300)
    }

    private fun RecyclerView.row(position: Int): View {
        // A RecyclerView that is never laid out binds no view holders. Measuring and laying it out
        // at 1080×4000 binds the rows that fit; without this step findViewHolderForAdapterPosition
        // returns null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Popups are added as children of the content view, so the last one found is the most recently
     * shown. Null means no popup is open.
     */
    private fun FragmentActivity.popup(): BasePopupView? =
        findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<BasePopupView>().lastOrNull()

    /**
     * Throws if the popup has no TextView with that id.
     */
    private fun BasePopupView.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

    /** Passes [levels] quiz questions, a life each. */
    private fun passLevels(levels: Int) = repeat(levels) {
        // repeat counts from 0, so the calls carry question numbers 1 through levels. Each call is
        // an answerSubmit request made straight through the harness, outside any page.
        AppHarness.call("answerSubmit", mapOf("questionId" to "", "questionNum" to "${it + 1}", "type" to "0"))
    }

    /**
     * Gives a four-digit code from 1000 to 9999 taken from the phone's hash, so the same phone
     * always yields the same code; the withdraw test enters it as the SMS code.
     */
    private fun smsCode(phone: String) = (1000 + Math.abs(phone.hashCode()) % 9000).toString()

    @Test
    fun accountPageShowsUserBalanceAmountsAndLevelTasks() {
        val (_, page) = openMine()
        with(page.mDatabind) {
            assertEquals("Hello,点击登录", loginTv.text.toString())
            assertEquals("ID:100827", idTv.text.toString())
            assertEquals("1.20", withdrawInfo.moneyTv.text.toString())
            assertEquals("支付宝到账快", withdrawInfo.zfbTipTv.text.toString())
            assertEquals("支付宝账号:未绑定", withdrawInfo.accountTv.text.toString())
            assertEquals("立即绑定", withdrawInfo.withdrawBtnTv.text.toString())
            // Five withdraw amounts are offered; the other tests pick rows 1 to 4 by index.
            assertEquals(5, withdrawInfo.withdrawRecycler.adapter!!.itemCount)
            assertEquals(View.VISIBLE, taskInfo.taskLayout.visibility)
            // Row 0 of the task list is the lowest level task. row() lays the list out first so
            // its holder exists.
            val task = taskInfo.taskRecycler.row(0)
            assertEquals("闯过3关可提现", task.findViewById<TextView>(R.id.item_content_tv)!!.text.toString())
            assertEquals("去闯关", task.findViewById<TextView>(R.id.action_tv)!!.text.toString())
        }
        // The enter-page interstitial is shown once a day: today is recorded.
        assertEquals(DateUtils.getCurrentDate(), SpUtils.getString("KEY_ENTER_MINE_USER", ""))
    }

    @Test
    fun loginAsksForTheAgreementThenBindsWechat() {
        val (host, page) = openMine()
        // With the agreement box unchecked, the login button leads to the protocol dialog instead
        // of logging in.
        tap(page.mDatabind.loginTv)
        val login = host.popup() as MineUserLoginDialog
        tap(login.findViewById(R.id.login_tv)!!)
        val protocol = host.popup() as MineUserProtocolDialog
        // getSpans over the whole text returns the clickable links in text order, and the first
        // one opens the user agreement.
        val links = (protocol.findViewById<TextView>(R.id.content_tv)!!.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // Only the recorded intent is checked, so the dialog view serves as the widget passed to
        // onClick.
        links[0].onClick(protocol)
        val agreement = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, agreement.component!!.className)
        assertEquals("用户协议", agreement.getStringExtra("Title"))

        tap(protocol.findViewById(R.id.agree_tv)!!)
        // Agreeing goes on to the WeChat login without another tap. Once logged in, no popup is
        // left and the login text no longer takes clicks.
        assertTrue(AppHarness.waitFor { page.mDatabind.loginTv.text.toString() == "微信用户0827" })
        assertTrue(host.popup() == null)
        assertEquals(false, page.mDatabind.loginTv.isEnabled)
    }

    @Test
    fun voucherUnderThirtyCentsKeepsWithdrawOnAlipay() {
        val (_, page) = openMine()
        val info = page.mDatabind.withdrawInfo
        // Row 1 is an amount under 0.30 yuan: the WeChat option is drawn grey, and tapping it only
        // toasts, leaving the account on Alipay.
        tap(info.withdrawRecycler.row(1))
        assertEquals(Color.parseColor("#969595"), info.wxNameTv.currentTextColor)
        tap(info.wxLayout)
        assertEquals("提现券不足，微信官方要求满0.3元才能打款哦！", ShadowToast.getTextOfLatestToast())
        assertTrue(info.accountTv.text.startsWith("支付宝账号"))

        // Row 2 reaches 0.30, so the WeChat option returns to the normal colour and the same tap
        // moves the account line to WeChat.
        tap(info.withdrawRecycler.row(2))
        assertEquals(Color.parseColor("#333333"), info.wxNameTv.currentTextColor)
        tap(info.wxLayout)
        assertEquals("微信账号:未绑定", info.accountTv.text.toString())
    }

    @Test
    fun withdrawVerifiesThePhoneBindsAlipayAndPays() {
        // Granted up front so the phone check runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val (host, page) = openMine()
        val info = page.mDatabind.withdrawInfo
        // 0.6 yuan needs the captcha, passed at once, and a verified phone: no SIM number here,
        // so it is verified by SMS.
        tap(info.withdrawRecycler.row(3))
        tap(info.withdrawBtnTv)
        // userRule is the rule now selected; its verifyCaptcha flag is already false once the
        // withdraw tap has been handled.
        assertEquals(false, page.mViewModel.userRule!!.verifyCaptcha)
        val sms = shadowOf(host).nextStartedActivity
        assertEquals(MessageAuthActivity::class.java.name, sms.component!!.className)
        // The SMS page is built from the recorded intent through started(), so it is also
        // destroyed in tearDown.
        val auth = Robolectric.buildActivity(MessageAuthActivity::class.java, sms).started()
        auth.phoneEt.setText("13800138000")
        auth.codeEt.setText(smsCode("13800138000"))
        // The verify button is found by position, as the last TextView beside the phone field.
        val verify = (auth.phoneEt.parent as ViewGroup).children.filterIsInstance<TextView>().last()
        tap(verify)
        // Then Alipay, not bound yet, is bound first; the withdraw goes on by itself.
        assertTrue(AppHarness.waitFor { host.popup() is PayBindDialog })
        tap(host.popup()!!.findViewById(R.id.confirm_tv)!!)
        assertTrue(AppHarness.waitFor { host.popup() is MineWithdrawSuccessDialog })
        assertEquals("成功提现0.6元", host.popup()!!.text(R.id.tips_tv))
        // 1.20 before the withdraw, minus 0.6, leaves 0.60.
        assertTrue(AppHarness.waitFor { info.moneyTv.text.toString() == "0.60" })
        tap(host.popup()!!.findViewById(R.id.confirm_tv)!!)

        // A rule with a reward video withdraws once the ad is watched.
        tap(info.withdrawRecycler.row(2))
        tap(info.withdrawBtnTv)
        // The balance goes from 0.60 to 0.10, so row 2 withdraws 0.50. Waiting on the balance
        // covers both the video and the request.
        assertTrue(AppHarness.waitFor { info.moneyTv.text.toString() == "0.10" })
        tap(host.popup()!!.findViewById(R.id.confirm_tv)!!)

        // More than the balance: the notice, no request.
        tap(info.withdrawRecycler.row(4))
        // Row 4 is more than the 0.10 left, so the tip dialog is already up when this line
        // returns.
        tap(info.withdrawBtnTv)
        val tip = host.popup() as MineUserTipDialog
        assertEquals("账户红包余额不足", tip.text(R.id.title_tv))
    }

    @Test
    fun levelTaskPlaysWithLivesExchangesItsRewardOrShowsLifeOver() {
        val (host, page) = openMine()
        val tasks = page.mDatabind.taskInfo.taskRecycler
        // Row 1's action starts the level task; the host records the splash intent instead of
        // launching it.
        tap(tasks.row(1).findViewById(R.id.action_tv)!!)
        // The splash goes on to the quiz; five levels passed there use up the five lives, and the
        // return shows level 3's reward withdrawable.
        val toSplash = shadowOf(host).nextStartedActivity
        val splash = Robolectric.buildActivity(InnerSplashActivity::class.java, toSplash).started()
        // The splash starts the quiz for a result. Only the intent is kept here; the quiz activity
        // itself is never built.
        val toQuiz = shadowOf(splash).nextStartedActivityForResult.intent
        assertEquals(AnswerActivity::class.java.name, toQuiz.component!!.className)
        // The levels are submitted directly to the backend, as if they had been played in the
        // quiz.
        passLevels(5)
        // Results travel back in the order a real return takes: first from the quiz to the splash,
        // then the splash's own result and intent to the host.
        shadowOf(splash).receiveResult(toQuiz, Activity.RESULT_CANCELED, null)
        shadowOf(host).receiveResult(toSplash, shadowOf(splash).resultCode, shadowOf(splash).resultIntent)
        assertTrue(AppHarness.waitFor { (tasks.row(0).findViewById<TextView>(R.id.action_tv)!!).text == "立即提现" })
        // No account to pay the big reward to: it is exchanged into the balance instead.
        tap(tasks.row(0).findViewById(R.id.action_tv)!!)
        assertTrue(AppHarness.waitFor { host.popup() is AliPayBindDialog })
        tap(host.popup()!!.findViewById(R.id.cancel_tv)!!)
        // Cancelling the bind dialog leads to the exchange instead of a payout.
        assertTrue(AppHarness.waitFor { host.popup() is ChangeSuccessDialog })
        // The balance goes from 1.20 to 1.70, so the exchanged reward is 0.50.
        assertTrue(AppHarness.waitFor { page.mDatabind.withdrawInfo.moneyTv.text.toString() == "1.70" })
        tap(host.popup()!!.findViewById(R.id.confirm_tv)!!)
        // The withdrawn reward leaves the list.
        assertEquals("闯过20关可提现", tasks.row(0).findViewById<TextView>(R.id.item_content_tv)!!.text.toString())

        // Marking the page visible again makes it load once more. The five submitted levels have
        // used up the lives, so hasLives turns false.
        page.userVisibleHint = true
        assertTrue(AppHarness.waitFor { !page.mViewModel.hasLives })
        tap(tasks.row(1).findViewById(R.id.action_tv)!!)
        // The dialog is matched by its simple class name, because its type is not referenced here.
        assertTrue(AppHarness.waitFor { host.popup()?.javaClass?.simpleName == "LifeOverDialog" })
        // The countdown may read 04 or 05 minutes, depending on when the check runs.
        assertTrue(host.popup()!!.text(R.id.msgTv).matches(Regex("0[45]:\\d\\d后恢复1点能量")))
    }

    @Test
    fun historyRulesServiceAndSettingsOpenTheirPages() {
        val (host, page) = openMine()
        // Each tap is checked through the host's next recorded intent, so every check must follow
        // its own tap before the next tap.
        tap(page.mDatabind.withdrawInfo.txHistoryTv)
        val history = shadowOf(host).nextStartedActivity
        // Both pages open in BaseReplaceFragmentActivity, and the extra names the fragment class
        // it hosts.
        assertEquals(TxHistoryFragment::class.java.name, history.getStringExtra("replace_fragment_class"))
        tap(page.mDatabind.withdrawInfo.ruleTv)
        assertEquals("https://legal.example/rule/withdraw.html", shadowOf(host).nextStartedActivity.getStringExtra("Url"))
        tap(page.mDatabind.waiterTv)
        assertEquals("https://legal.example/kefu/index.html", shadowOf(host).nextStartedActivity.getStringExtra("Url"))
        tap(page.mDatabind.settingIv)
        val settings = shadowOf(host).nextStartedActivity
        assertEquals(SettingFragment::class.java.name, settings.getStringExtra("replace_fragment_class"))
        // The default here is true, so the check passes only if the extra holds bind_wx set to
        // false.
        assertEquals(false, settings.getBundleExtra("replace_fragment_args")!!.getBoolean("bind_wx", true))
    }

    @Test
    fun continueEventShowsLoggedOutAndReloads() {
        val (host, page) = openMine()
        tap(page.mDatabind.loginTv)
        val login = host.popup() as MineUserLoginDialog
        // Checking the agreement box first makes the login button log in directly, with no
        // protocol dialog.
        login.findViewById<android.widget.CheckBox>(R.id.cb_agree)!!.isChecked = true
        tap(login.findViewById(R.id.login_tv)!!)
        assertTrue(AppHarness.waitFor { page.mDatabind.loginTv.text.toString() == "微信用户0827" })
        // The greeting is checked right after post, with no looper idling, so the page resets
        // while handling the event. The reload that follows logs in again.
        EventBus.getDefault().post(ContinueEvent(0, 0, 0))
        assertEquals("Hello,点击登录", page.mDatabind.loginTv.text.toString())
        assertTrue(AppHarness.waitFor { page.mDatabind.loginTv.text.toString() == "微信用户0827" })
    }

    @Test
    fun newMinePageLogsInWithWechatAndWithdraws() {
        val (_, page) = open(MineUserFragmentNew())
        assertTrue(AppHarness.waitFor { page.mDatabind.userIdTv.text.isNotEmpty() })
        assertEquals("Hello,点击登录", page.mDatabind.nameTv.text.toString())
        // On the new page, tapping the name logs in straight away, with no login dialog.
        tap(page.mDatabind.nameTv)
        assertTrue(AppHarness.waitFor { page.mDatabind.nameTv.text.toString() == "微信用户0827" })

        val info = page.mDatabind.withdrawInfo
        tap(info.wechatLayout)
        assertEquals("微信账号:已绑定", info.typeTv.text.toString())
        // The amount selected by default is 0.3, as the toast shows.
        tap(info.withdrawBtn)
        assertTrue(AppHarness.waitFor { ShadowToast.getTextOfLatestToast() == "成功提现0.3元" })
    }

    @Test
    fun newMinePageSelectsTheFirstAmountOfAShorterList() {
        val (_, page) = open(MineUserFragmentNew())
        assertTrue(AppHarness.waitFor { page.mDatabind.userIdTv.text.isNotEmpty() })
        // Selects row 4, which a two-amount list no longer has.
        tap(page.mDatabind.withdrawInfo.withdrawRecycler.row(4))
        val user = page.mViewModel.userInfoLiveData.value!!
        // The same user object is changed and posted back, so observers receive a list of only two
        // amounts.
        user.normalWithdraw.ruleList = user.normalWithdraw.ruleList.take(2)
        page.mViewModel.userInfoLiveData.value = user
        // The selection falls back to the first amount of the new list.
        assertEquals("0.3", page.mViewModel.currentRule!!.money)
    }

    @Test
    fun logoutTipReportsTheConfirmation() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).started()
        var answer = -1
        // The callback receives an Int. answer starts at -1 so that a callback that never runs
        // fails the check.
        LogoutTipDialog(activity) { answer = it }.show()
        AppHarness.settle(100)
        // The ensure button reports 1 and dismisses the dialog.
        tap(activity.popup()!!.findViewById(R.id.ensure)!!)
        assertEquals(1, answer)
        assertTrue(activity.popup() == null)
    }
}
