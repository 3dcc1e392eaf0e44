/*
 * Drives the quiz page from start to finish under Robolectric, against the backend that AppHarness
 * provides. Each test opens the page through its hosting activity and acts as a user would, by
 * clicking adapter items, popups and buttons. It then checks view-model values, popup texts,
 * toasts and started intents. Server-side quiz state is forced by reflection in serverState,
 * usually followed by a reload so the page picks it up. Clock time moves only when the main looper
 * is idled: idle advances a fixed span, and waitUntil polls a condition between 50 ms steps. setUp
 * must fetch the backend before open or serverState runs.
 */
package com.garrilix.answerqy

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.library_mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.answerqy.ui.dialog.AnswerPassDialog
import com.garrilix.answerqy.ui.dialog.AnswerQYSignInDialog
import com.garrilix.answerqy.ui.dialog.AnswerResultDialog
import com.garrilix.answerqy.ui.dialog.AnswerTxTqDialog
import com.garrilix.answerqy.ui.dialog.AnswerTxTqResultDialog
import com.garrilix.answerqy.ui.dialog.KTxSuccessDialog
import com.garrilix.answerqy.ui.dialog.NewerMoneyWithdrawDialog
import com.garrilix.answerqy.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answerqy.ui.dialog.SecurityVerificationDialog
import com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answerqy.ui.dialog.WithdrawFailDialog
import com.garrilix.answerqy.ui.dialog.GameTaskDialog
import com.garrilix.answerqy.ui.dialog.SetupDialog
import com.garrilix.answerqy.ui.dialog.SignInAlertDialog
import com.garrilix.answerqy.ui.dialog.SignUpQYDialog
import com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog
import com.garrilix.answerqy.ui.dialog.TakeNewerRedPocketDialog
import com.garrilix.answerqy.guide.AnswerFastPassTips
import com.garrilix.answerqy.guide.AnswerHomeTips
import com.garrilix.answerqy.guide.ComponentAnswerDoneTips
import com.garrilix.answerqy.guide.ComponentAnswerQYTips
import com.garrilix.answerqy.guide.ComponentAnswerSecendTips
import com.garrilix.answerqy.guide.ComponentAnswerSignup
import com.garrilix.answerqy.guide.ComponentAnswerTips
import com.garrilix.answerqy.viewmodel.AnswerHomeViewModel
import com.binioter.guideview.GuideBuilder
import com.garrilix.answerqy.ui.fragment.AnswerLotteryFragment
import com.garrilix.answerqy.ui.fragment.AnswerQYFragment
import com.garrilix.common.bean.AnswerKeyBean
import com.garrilix.common.bean.IdiomCharsBean
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.PromptType
import com.garrilix.common.web.WebActivity
import com.lxj.xpopup.core.BasePopupView
import com.quateto.server.BackendServer
import com.quateto.testing.AppHarness
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Robolectric provides the Android framework, and its main looper stays paused by default, so
 * posted work and delays run only when a helper idles it.
 */
@RunWith(RobolectricTestRunner::class)
class AnswerQYTest {

    /**
     * Fetched anew for each test in setUp; serverState reaches into its private user object by
     * reflection.
     */
    private lateinit var backend: BackendServer
    /**
     * Null until open runs, so tests that only build their own plain activity leave it unset and
     * tearDown skips them.
     */
    private var hostController: ActivityController<BaseReplaceFragmentActivity>? = null
    /**
     * host and page are set only by open; tests that create their own activity must not call
     * popup(), tapText or anything else that reads them.
     */
    private lateinit var host: BaseReplaceFragmentActivity
    private lateinit var page: AnswerQYFragment

    @Before
    fun setUp() {
        // Every test needs the backend before any page opens, since serverState reads it and open
        // waits for its answers.
        backend = AppHarness.backend()
    }

    @After
    fun tearDown() {
        // The page leaves the event bus, which outlives the test.
        hostController?.pause()?.stop()?.destroy()
    }

    /** Sets a field of the server's quiz state (what play would take long to reach). */
    private fun serverState(name: String, value: Any, part: String = "answer") {
        // Reads the private field user from the backend; isAccessible lifts the private-access
        // check.
        val user = BackendServer::class.java.getDeclaredField("user").apply { isAccessible = true }.get(backend)
        // part picks the state object inside user: "answer" for quiz state, and "mine" for the
        // balance in the withdraw test.
        val state = user.javaClass.getDeclaredField(part).apply { isAccessible = true }.get(user)
        // The field is set in place, so the server sees the new value on its next request, which
        // is why most callers reload afterwards; a misspelled name throws NoSuchFieldException and
        // fails the test.
        state.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(state, value)
    }

    /** Opens the quiz page as its hosts do, shown, and waits for its question (status 2: in the challenge). */
    private fun open(status: Int = 2) {
        // A plain, fully set-up activity serves only as the caller that
        // BaseReplaceFragmentActivity.start launches from.
        val starter = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Under Robolectric the launch is only recorded on the starter's shadow, and the next line
        // reads it from there.
        BaseReplaceFragmentActivity.start(AnswerQYFragment(), starter)
        // The recorded intent builds the real host, which setup() takes through create, start and
        // resume.
        hostController = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, shadowOf(starter).nextStartedActivity).setup()
        host = hostController!!.get()
        // The host places the fragment in android.R.id.content, so that is where it is looked up.
        page = host.supportFragmentManager.findFragmentById(android.R.id.content) as AnswerQYFragment
        page.userVisibleHint = true
        // Waits for two things: the question with the wanted status, and the idiom grid adapter
        // holding its cells. The status is 2 by default and 0 only in the guide test.
        assertTrue(waitUntil { page.mViewModel.questionData.value?.bmCgStatus == status && grids().isNotEmpty() })
        // A further 100 ms lets work that was posted after the data arrived run before the test
        // acts.
        idle(100)
    }

    /**
     * Advances the paused main looper's clock by ms, running whatever falls due, then gives
     * AppHarness 300 ms to settle.
     */
    private fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppHarness.settle(300)
    }

    /** Lets the clock run (delays, the ticker) and the network answer until [done], for 10 s of clock at most. */
    private fun waitUntil(done: () -> Boolean): Boolean {
        // 200 rounds of 50 ms give 10 000 ms of looper clock; the 5 ms sleep in each round gives
        // background threads real time to deliver network answers.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Returns at the first round where the condition holds, so a quick answer costs only
            // one 50 ms step.
            if (done()) return true
            Thread.sleep(5)
        }
        // Checks once more after the last round; the callers wrap the result in assertTrue, so a
        // timeout fails the test there.
        return done()
    }

    /** Every text under [view], shown or not. */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as? ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()

    /**
     * The soft cast gives an empty list while the grid adapter is not set yet, which lets open
     * poll this before the page has loaded.
     */
    private fun grids(): List<IdiomCharsBean.GridsBean> = (page.mDatabind.idiomRv.adapter as? com.garrilix.answerqy.ui.adapter.AnswerIdiomAdapter)?.data.orEmpty()

    /**
     * Unlike grids, this uses a hard cast, so it must run only after open has seen the page load.
     */
    private fun keys(): List<AnswerKeyBean> = (page.mDatabind.keyRv.adapter as com.garrilix.answerqy.ui.adapter.AnswerIdiomKeyAdapter).data

    /**
     * Items exist as view holders only after layout, so the list is first measured 1080 px wide
     * and at most 4000 px tall, then laid out. A position of -1 from an indexOfFirst miss makes
     * the !! below fail the test.
     */
    private fun RecyclerView.click(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHarness.settle(100)
    }

    /**
     * Fails if the question data is missing; tests poll it to see the page move on to the next
     * question number.
     */
    private fun questionNum() = page.mViewModel.questionData.value!!.questions.question_num

    /** Fills every blank with its right key, as the user would: the blank, then its key. */
    private fun answerRight() {
        // Each blank is clicked first so that it becomes the selected one and the key goes into
        // it, not into some other blank.
        for (grid in grids().filter { it.isSpace }) {
            page.mDatabind.idiomRv.click(grids().indexOf(grid))
            // Takes the first key that is still shown and matches the blank's right key. Used keys
            // are hidden, so two blanks needing the same character get different keys.
            page.mDatabind.keyRv.click(keys().indexOfFirst { !it.hide && it.answer_str == grid.rightKey })
        }
        // The 300 ms lets the full answer be sent and the dialog that follows begin to appear.
        idle(300)
    }

    /**
     * Popups attach to the host's content view. This returns the first child of type T whose
     * isShow() is true, or null, so a popup that is attached but not showing is skipped.
     */
    private inline fun <reified T : BasePopupView> popup(): T? =
        host.findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<T>().firstOrNull { it.isShow() }

    private fun BasePopupView.clickText(text: String) {
        // performClick on the view found by its text: no layout or touch checks, unlike tapText.
        AppHarness.textView(this, text)!!.performClick()
        AppHarness.settle(300)
    }

    /** Checks that each shown text of this popup lies on screen in one line, then touches [text] where it shows. */
    private fun BasePopupView.tapText(text: String) {
        val decor = host.window.decorView
        // Walks the tree recursively. Each shown TextView with text must lie within the decor's
        // bounds and take exactly one line; empty or hidden ones are skipped.
        fun check(view: View) {
            if (view is TextView && view.isShown && view.text.isNotEmpty()) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("${view.text} at ${at.toList()}", at[0] >= 0 && at[1] >= 0 && at[0] + view.width <= decor.width && at[1] + view.height <= decor.height)
                // lineCount is 1 only when the text does not wrap at its laid-out width; tapText
                // is used only in the tests that fix the screen size, so this width is known.
                assertEquals("${view.text}", 1, view.lineCount)
            }
            (view as? ViewGroup)?.children?.forEach { check(it) }
        }
        check(this)
        val button = AppHarness.textView(this, text)!!
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        // A real DOWN and then UP at the button's centre, in window coordinates, goes through the
        // decor. An overlapping view or an off-screen button would take or lose the touch, which
        // performClick would not reveal.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            decor.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        AppHarness.settle(300)
    }

    /**
     * For toasts built with a TextView as their view; the sign-in and no-energy toasts are read
     * this way rather than with getTextOfLatestToast.
     */
    private fun toastView(): String? = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    /**
     * Checks the first question's layout: 4 grid cells, 8 keys, and one selected cell, which is
     * the first blank. It then takes the backend down so a reload shows the failure layout, and
     * brings it back up so a reload hides it.
     */
    @Test
    fun loadsAndShowsTheQuestionAndRetriesAfterAFailure() {
        open()
        val question = page.mViewModel.questionData.value!!
        assertEquals(question.questions.topic, page.mDatabind.IdiomMeaningTv.text.toString())
        assertEquals(4, grids().size)
        assertEquals(grids().first { it.isSpace }, grids().single { it.select })
        assertEquals(8, keys().size)
        assertEquals(View.VISIBLE, page.mDatabind.levelRv.visibility)
        assertEquals("再答1000题可提现1000元", page.mViewModel.txDesText.value)
        assertEquals(0, page.mDatabind.txProgressBar.progress)

        // setDown makes requests fail, so the reload ends in the load-fail layout.
        backend.setDown(true)
        page.onClickLoadAgain()
        assertTrue(waitUntil { page.mDatabind.loadFailLayout.visibility == View.VISIBLE })
        backend.setDown(false)
        idle(600)
        page.onClickLoadAgain()
        assertTrue(waitUntil { page.mDatabind.loadFailLayout.visibility == View.GONE })

        // A pull down reloads.
        val loaded = page.mViewModel.questionData.value
        // Touch events go straight to the refresh layout as a downward drag of 590 px (y from 10
        // to 600). The reload is detected by questionData holding a new object, compared by
        // identity with !==.
        fun pull(action: Int, y: Float) = page.mDatabind.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        pull(MotionEvent.ACTION_DOWN, 10f)
        pull(MotionEvent.ACTION_MOVE, 600f)
        pull(MotionEvent.ACTION_UP, 600f)
        assertTrue(waitUntil { page.mViewModel.questionData.value !== loaded })
    }

    /**
     * A key goes into the selected blank and is hidden; clicking the filled blank empties it and
     * shows the key again. A complete wrong answer leaves answerResultData null, while a complete
     * right one sets it.
     */
    @Test
    fun keysFillAndClearBlanksAndOnlyARightAnswerIsSent() {
        open()
        val blank = grids().first { it.isSpace }
        // Any key that differs from the first blank's answer; open left that blank selected, so
        // this click fills it.
        val wrong = keys().indexOfFirst { it.answer_str != blank.rightKey }
        page.mDatabind.keyRv.click(wrong)
        assertEquals(keys()[wrong].answer_str, blank.idiom)
        assertTrue(keys()[wrong].hide)

        page.mDatabind.idiomRv.click(grids().indexOf(blank))
        assertEquals("", blank.idiom)
        assertFalse(keys()[wrong].hide)

        // A full but wrong answer is not sent.
        for (grid in grids().filter { it.isSpace }) {
            page.mDatabind.idiomRv.click(grids().indexOf(grid))
            // Fills each blank with a shown wrong key; if no such key were left, indexOfFirst
            // would give -1 and the click would fail.
            page.mDatabind.keyRv.click(keys().indexOfFirst { !it.hide && it.answer_str != grid.rightKey })
        }
        // 500 ms is enough time for a sent answer to come back, so a null result here means
        // nothing was sent.
        idle(500)
        assertNull(page.mViewModel.answerResultData.value)

        for (grid in grids().filter { it.isSpace }) {
            page.mDatabind.idiomRv.click(grids().indexOf(grid))
            page.mDatabind.keyRv.click(keys().indexOfFirst { !it.hide && it.answer_str == grid.rightKey })
        }
        assertTrue(waitUntil { page.mViewModel.answerResultData.value != null })
    }

    /**
     * The first pass shows the pass dialog with the red-packet progress. After redRate is set to 4
     * on the server, the next pass brings the red-packet dialog instead, and opening it leads to
     * the 0.3 result.
     */
    @Test
    fun aPassShowsThePassDialogThenTheNextQuestionAndTheRedPacketWhenTheRatesMeet() {
        open()
        answerRight()
        val pass = popup<AnswerPassDialog>()!!
        assertTrue(texts(pass).contains("再答4题可领提现红包"))
        pass.clickText("下一题")
        assertTrue(waitUntil { questionNum() == 2 })

        serverState("redRate", 4)
        answerRight()
        val red = popup<AnswerTxTqDialog>()!!
        // R resolves to this package's resource class, so openTv is looked up by id inside the
        // popup.
        red.findViewById<View>(R.id.openTv)!!.performClick()
        assertTrue(waitUntil { popup<AnswerTxTqResultDialog>() != null })
        assertTrue(texts(popup<AnswerTxTqResultDialog>()!!).contains("0.3元"))
    }

    /**
     * A fast pass replaces a wrong fill as well and submits the answer, and a second fast pass
     * also works. With lives forced to 0 and reloaded, a third is refused by a toast.
     */
    @Test
    fun fastPassFillsAndSubmitsAndIsRefusedWithoutLives() {
        open()
        // A wrong fill is replaced too.
        val blank = grids().first { it.isSpace }
        page.mDatabind.keyRv.click(keys().indexOfFirst { it.answer_str != blank.rightKey })
        page.clickFastPass()
        assertTrue(waitUntil { page.mViewModel.answerResultData.value != null })
        // Every blank now holds its right key, including the one that was just filled wrong.
        assertTrue(grids().filter { it.isSpace }.all { it.idiom == it.rightKey })
        popup<AnswerPassDialog>()!!.clickText("下一题")
        assertTrue(waitUntil { questionNum() == 2 })

        // A second fast pass works too.
        page.clickFastPass()
        assertTrue(waitUntil { popup<AnswerPassDialog>() != null })
        popup<AnswerPassDialog>()!!.clickText("下一题")

        // Lives are set to 0 on the server; the reload that follows makes the page see this before
        // the fast-pass click.
        serverState("lives", 0)
        page.onClickLoadAgain()
        assertTrue(waitUntil { page.mViewModel.questionData.value!!.live.lives == 0 })
        idle(100)
        page.clickFastPass()
        // Read at once with no waiting, so the refusal toast must appear during the click itself.
        assertEquals("能量值不足!", ShadowToast.getTextOfLatestToast())
    }

    /**
     * An ad pass moves to question 2; a second one right away is in cool-down. The lottery,
     * sign-in and rules buttons are checked after that.
     */
    @Test
    fun adPassCoolsDownAndLotteryOpensItsPageAndSignInAddsEnergyAndRulesOpen() {
        open()
        page.onClickAdPass()
        // Both outcomes are accepted: the next question directly, or the pass dialog first.
        assertTrue(waitUntil { questionNum() == 2 || popup<AnswerPassDialog>() != null })
        popup<AnswerPassDialog>()?.clickText("下一题")
        assertTrue(waitUntil { questionNum() == 2 })
        page.onClickAdPass()
        assertEquals("冷却中，请稍候", ShadowToast.getTextOfLatestToast())

        page.onClickLottery()
        // The lottery opens as a new activity; its recorded intent is built into a second host so
        // the draw runs there.
        val intent = shadowOf(host).nextStartedActivity
        val lottery = Robolectric.buildActivity(BaseReplaceFragmentActivity::class.java, intent).setup().get()
        val lotteryPage = lottery.supportFragmentManager.findFragmentById(android.R.id.content) as AnswerLotteryFragment
        lotteryPage.requireView().findViewById<View>(R.id.drawTv)!!.performClick()
        assertTrue(waitUntil { texts(lottery.window.decorView).contains("恭喜获得限时答题60秒") })

        page.showSignDialogClick()
        assertTrue(waitUntil { popup<AnswerQYSignInDialog>() != null })
        // The sign-in reward comes as a toast with a custom view, hence toastView rather than
        // getTextOfLatestToast.
        popup<AnswerQYSignInDialog>()!!.clickText("签到")
        assertTrue(waitUntil { toastView() == "恭喜获得能量+1" })

        page.onClickRule()
        val web = shadowOf(host).nextStartedActivity
        // The rules page is WebActivity, and its address travels in the web_url extra.
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://localhost/answer/rules.html", web.getStringExtra("web_url"))
    }

    /**
     * After a pass, the next-life countdown shows 04:xx or 05:xx. With lives at 0, a reload gives
     * the no-energy toast and later the sign-in dialog. An add-life ContinueEvent then gives a
     * success toast.
     */
    @Test
    fun livesCountDownAndNoEnergyShowsTheSignInOnceAndAnAdAddsALife() {
        open()
        answerRight()
        popup<AnswerPassDialog>()!!.clickText("下一题")
        assertTrue(waitUntil { questionNum() == 2 })
        // 1100 ms lets the countdown tick at least once before its text is read.
        idle(1100)
        // Allowing 04 or 05 accepts a countdown on either side of a minute boundary.
        assertTrue(page.mViewModel.nextLiveTimeText.value!!.matches(Regex("0[45]:\\d\\d")))

        serverState("lives", 0)
        page.onClickLoadAgain()
        assertTrue(waitUntil { toastView() == "能量值不足" })
        // The sign-in dialog follows the no-energy toast after a delay, and 3100 ms of clock
        // covers it.
        idle(3100)
        assertNotNull(popup<AnswerQYSignInDialog>())

        // Posted on the default bus, where the open page is registered, with type TYPE_ADD_LIFE
        // and source CONTINUE_PROMPT.
        EventBus.getDefault().post(ContinueEvent(5000, PromptType.TYPE_ADD_LIFE, PromptType.CONTINUE_PROMPT))
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "增加能量值成功!" })
    }

    /**
     * Below 20 passes, the task dialog explains what is missing. At 20 passes with a balance of 0,
     * withdrawing gives a toast. With a balance of 1.0, it first asks for account binding; binding
     * then leads to the success dialog, and the server records the day's payout.
     */
    @Test
    fun withdrawTaskNeedsTheBalanceThenBindsTheAccountAndWithdraws() {
        open()
        page.onClickTxTask()
        assertTrue(waitUntil { popup<AnswerTxTqResultDialog>() != null })
        assertTrue(texts(popup<AnswerTxTqResultDialog>()!!).contains("今日答对0/20题，答满20题可提现"))
        popup<AnswerTxTqResultDialog>()!!.clickText("知道了")

        // 20 matches the 0/20 target shown in the dialog above.
        serverState("passesToday", 20)
        idle(600)
        // The balance lives in the mine part of the server user, not in answer.
        serverState("money", 0.0, "mine")
        page.onClickTxTask()
        assertTrue(waitUntil { popup<AnswerTxTqResultDialog>() != null })
        popup<AnswerTxTqResultDialog>()!!.clickText("立即提现")
        assertEquals("账户红包余额不足!", ShadowToast.getTextOfLatestToast())

        serverState("money", 1.0, "mine")
        idle(600)
        page.onClickTxTask()
        assertTrue(waitUntil { popup<AnswerTxTqResultDialog>() != null })
        popup<AnswerTxTqResultDialog>()!!.clickText("立即提现")
        assertTrue(waitUntil { popup<WithdrawFailDialog>() != null })
        assertTrue(texts(popup<WithdrawFailDialog>()!!).contains("请先绑定微信后再提现"))
        // Binding finishes inside the test, and the withdraw then goes through without another
        // click.
        popup<WithdrawFailDialog>()!!.clickText("绑定微信")
        assertTrue(waitUntil { popup<KTxSuccessDialog>() != null })
        assertTrue(texts(popup<KTxSuccessDialog>()!!).any { it.contains("成功提现0.3元") })
        // Paid once today.
        assertEquals(true, AppHarness.call("answerDailyTask", emptyMap())["data"].asJsonObject["cgrwtx"].asJsonObject["is_tx"].asBoolean)
        // A second withdraw request of kind 1 on the same day is refused with this message.
        assertEquals("今日提现任务已完成", AppHarness.call("answerTxInfo", mapOf("kind" to "1"))["msg"].asString)
    }

    /**
     * Closing the red packet offers a claim by video; claiming pays 0.3 and the user's money then
     * reads 1.50. Direct backend calls then close a new packet twice.
     */
    @Test
    fun aClosedRedPacketIsClaimedByItsVideo() {
        open()
        serverState("redRate", 4)
        answerRight()
        popup<AnswerTxTqDialog>()!!.findViewById<View>(R.id.closeIv)!!.performClick()
        AppHarness.settle(500)
        popup<NewerMoneyWithdrawDialog>()!!.clickText("看视频领取")
        assertTrue(waitUntil { popup<AnswerTxTqResultDialog>() != null })
        assertTrue(texts(popup<AnswerTxTqResultDialog>()!!).contains("0.3元"))
        assertEquals("1.50", AppHarness.call("userInfo", emptyMap())["data"].asJsonObject["money"].asString)
        // 残忍放弃 loses a closed packet.
        serverState("redRate", 5)
        // give_up 0 closes the packet but keeps it claimable; the call after it, with give_up 1,
        // drops it, so kind 0 then reports it locked.
        AppHarness.call("answerTxTqClose", mapOf("give_up" to "0"))
        AppHarness.call("answerTxTqClose", mapOf("give_up" to "1"))
        assertEquals("提现红包未解锁", AppHarness.call("answerTxInfo", mapOf("kind" to "0"))["msg"].asString)
    }

    /**
     * With questionNum set to 3 before opening, the page starts on a picture question.
     */
    @Test
    fun aPictureQuestionShowsItsPictureAndIsAnswered() {
        serverState("questionNum", 3)
        open()
        assertEquals(View.VISIBLE, page.mDatabind.picQuestionSiv.visibility)
        // The drawable is set only once the image has loaded, so it is polled for.
        assertTrue(waitUntil { page.mDatabind.picQuestionSiv.drawable != null })
        answerRight()
        assertNotNull(popup<AnswerPassDialog>())
    }

    /**
     * The qualifiers fix a 360 by 780 dp xhdpi screen, so tapText's on-screen and single-line
     * checks run at a known size.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun finishingTheChallengeWithdrawsThePrizeAfterThePhoneCheck() {
        open()
        // The page said at the start that 1000 answers were needed; with 999 done, this pass is
        // the 1000th and ends the challenge.
        serverState("cgNum", 999)
        answerRight()
        // 900 ms lets the result dialog follow the pass.
        idle(900)
        val result = popup<AnswerResultDialog>()!!
        assertTrue(texts(result).contains("您已获得1000元现金奖励"))
        // tapText rather than clickText: the button must be reachable by a real touch at this
        // screen size.
        result.tapText("申请提现")

        val verify = popup<SecurityVerificationDialog>()!!
        verify.findViewById<android.widget.EditText>(R.id.phoneEt)!!.setText("13800138000")
        verify.clickText("获取验证码")
        verify.clickText("验证")
        assertTrue(waitUntil { popup<SelectWithdrawWayDialog>() != null })
        val way = popup<SelectWithdrawWayDialog>()!!
        way.clickText("微信提现")
        // The chosen way shows its state in the button's own text.
        assertTrue(waitUntil { texts(way).contains("微信提现（已选）") })
        way.clickText("确认提现")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "提现申请已提交" })
    }

    /**
     * The challenge start is moved back so that about two seconds remain. When the countdown ends,
     * the page asks for the result, which shows 2 chances left; enrolling again makes bm_count 2.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun anEndedChallengeShowsTheResultAndEnrolsAgain() {
        open()
        // Two seconds of the challenge left: the countdown's end asks for the result.
        serverState("challengeStart", System.currentTimeMillis() - 259_198_000L)
        page.onClickLoadAgain()
        // remainingTime below 3 confirms that the page saw the shifted start; a null counts as 9,
        // so polling goes on.
        assertTrue(waitUntil { (page.mViewModel.questionData.value!!.cgInfo.remainingTime ?: 9) < 3 })
        // Real time has to pass, not just looper time, because the server measures the challenge
        // from System.currentTimeMillis.
        Thread.sleep(2100)
        assertTrue(waitUntil { popup<AnswerResultDialog>() != null })
        val result = popup<AnswerResultDialog>()!!
        assertTrue(texts(result).contains("还剩2次机会"))
        result.tapText("再次挑战")
        assertTrue(waitUntil { page.mViewModel.questionData.value?.bm_count == 2 })
    }

    /**
     * With partTimeUntil a minute ahead, the page reports part time running, and back shows the
     * retain dialog while keeping the host. With it at 0, back finishes the host.
     */
    @Test
    fun backShowsTheRetainDialogDuringPartTimeElseFinishes() {
        open()
        serverState("partTimeUntil", System.currentTimeMillis() + 60_000)
        page.onClickLoadAgain()
        // isPartTimeRunning is read from the fragment class, not from the page instance.
        assertTrue(waitUntil { AnswerQYFragment.isPartTimeRunning() })
        page.onBackPressed()
        assertNotNull(popup<AnswerLotteryPdRetainDialog>())
        assertFalse(host.isFinishing)

        serverState("partTimeUntil", 0L)
        idle(600)
        page.onClickLoadAgain()
        assertTrue(waitUntil { !AnswerQYFragment.isPartTimeRunning() })
        page.onBackPressed()
        assertTrue(host.isFinishing)
    }

    /**
     * Each ticker item is a group whose first child holds the withdrawal text.
     */
    @Test
    fun theTickerShowsTheWithdrawals() {
        open()
        val flipper = page.mDatabind.viewFlipper
        assertEquals(4, flipper.childCount)
        assertEquals("小鱼儿成功提现0.3元", ((flipper.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    /**
     * The key-guide preference is already set and bmCount is 3, with the page at status 0, so the
     * fast-pass guide's mask becomes the decor's last child. Clicking the mask uses a fast pass,
     * seen as an answer result.
     */
    @Test
    fun theFastPassGuideShowsOnceAndClosingItUsesAFastPass() {
        // Seen the key guide already, and no challenge open (status 0).
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit().putBoolean("KEY_ANSWER_QY_GUIDE_2", true).commit()
        serverState("bmCount", 3)
        open(0)
        val decor = host.window.decorView as ViewGroup
        // Matched by class-name suffix, since the guide library adds its mask view as the last
        // child of the decor.
        assertTrue(waitUntil { decor.getChildAt(decor.childCount - 1).javaClass.name.endsWith("MaskView") })
        assertTrue(texts(decor.getChildAt(decor.childCount - 1)).contains("使用道具，直接填好答案"))
        decor.getChildAt(decor.childCount - 1).performClick()
        assertTrue(waitUntil { page.mViewModel.answerResultData.value != null })
    }

    /**
     * Shown on a plain activity with no quiz page. Enrolling calls the first lambda and dismisses
     * the dialog; on a second instance, the close button calls the second lambda.
     */
    @Test
    fun theSignUpDialogEnrolsAndShowsTheRoll() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var signedUp = false
        val dialog = SignUpQYDialog.show(act, "https://localhost/answer/rules.html", true, { signedUp = true }, {})
        // Polls until the withdraw roll holds its four items from the server.
        assertTrue(waitUntil { (dialog as SignUpQYDialog).findViewById<android.widget.ViewFlipper>(R.id.vfWithdrawInfo)!!.childCount == 4 })
        dialog.clickText("立即报名")
        assertTrue(waitUntil { signedUp })
        assertFalse(dialog.isShow())

        var closed = false
        val again = SignUpQYDialog.show(act, null, true, {}, { closed = true })
        // Runs the showing popup's pending posts before its close button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        AppHarness.closeButton(again).performClick()
        assertTrue(closed)
    }

    /**
     * Before the challenge is won, the first dialog's confirm gives a toast and the dialog
     * dismisses itself. After won is set, a second dialog shows and stays, and its confirm calls
     * its own callback.
     */
    @Test
    fun aSecondWithdrawWayDialogStaysAndAnswersItsOwnCaller() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = SelectWithdrawWayDialog.show(act, true, null) {}
        shadowOf(Looper.getMainLooper()).idle()
        first.clickText("确认提现")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "未完成挑战" && !first.isShow() })
        serverState("won", true)
        var applied = false
        val way = SelectWithdrawWayDialog.show(act, true, null) { applied = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(way.isShow())
        way.clickText("确认提现")
        assertTrue(waitUntil { applied })
    }

    @Test
    fun theDialogsNothingOpensWorkWhenShown() {
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // asCustom ties the popup to a builder on act, and show() then attaches it to act's
        // content.
        fun <T : BasePopupView> T.shown(): T = also { com.lxj.xpopup.XPopup.Builder(act).asCustom(it); it.show() }

        var tookAll: Boolean? = null
        // tookAll records the boolean that the dialog passes to its second callback.
        val tasks = GameTaskDialog(act, AnswerHomeViewModel(), {}, { tookAll = it }, {}, {}).shown()
        val list = tasks.findViewById<RecyclerView>(R.id.recyclerView)!!
        // The three task rows arrive from the server before the list is measured and laid out.
        assertTrue(waitUntil { list.adapter!!.itemCount == 3 })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The video task: the reward video, then the claim.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.stv_btn)!!.performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "恭喜您领了0.2元" })
        assertEquals(true, tookAll)
        // After the claim, the dialog is no longer registered on the default bus.
        assertFalse(EventBus.getDefault().isRegistered(tasks))

        var musicOff = false
        val setup = SetupDialog(act, AnswerHomeViewModel(), object : SetupDialog.SetupListener {
            override fun onMusicDisabled() { musicOff = true }
            override fun onMusicEnabled() {}
        }).shown()
        assertTrue(waitUntil { texts(setup).contains("背景音乐：开") })
        // Music starts on; the click turns it off, calls onMusicDisabled and changes the label.
        setup.clickText("背景音乐：开")
        assertTrue(musicOff)
        assertTrue(waitUntil { texts(setup).contains("背景音乐：关") })
        setup.clickText("活动规则")
        // With no link available, the rules entry only shows a toast.
        assertEquals("暂无链接", ShadowToast.getTextOfLatestToast())

        var closed = false
        SignInAlertDialog.show(act, null) { closed = true }
        // The show call's result is not used, so the dialog is found among act's content children;
        // single() also asserts that exactly one is attached.
        val alert = act.findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<SignInAlertDialog>().single()
        shadowOf(Looper.getMainLooper()).idle()
        AppHarness.closeButton(alert).performClick()
        assertTrue(closed)
        assertFalse(EventBus.getDefault().isRegistered(alert))

        var withdraw: Boolean? = null
        // The amount is shown with 元 appended; withdraw records the boolean that the button
        // passes.
        val money = TakeMoneySuccessDialog(act, "8.8", { withdraw = it }).shown()
        assertTrue(texts(money).contains("8.8元"))
        shadowOf(Looper.getMainLooper()).idle()
        money.clickText("立即提现")
        assertEquals(true, withdraw)

        val pocket = TakeNewerRedPocketDialog(act, "新人红包0.5元").shown()
        assertTrue(texts(pocket).contains("新人红包0.5元"))
    }

    /**
     * Each guide component, pointed at the fast-pass view, must add exactly one child to its
     * overlay. Each guide is dismissed and 500 ms idled before the next is shown, so the last
     * decor child is the new overlay.
     */
    @Test
    fun theGuideComponentsShowOverTheirTarget() {
        open()
        val decor = host.window.decorView as ViewGroup
        val guides = listOf(AnswerFastPassTips(), AnswerHomeTips(), ComponentAnswerDoneTips(), ComponentAnswerQYTips(),
            ComponentAnswerSecendTips(), ComponentAnswerSignup(page.mDatabind.lotteryBtn), ComponentAnswerTips())
        for (component in guides) {
            val guide = GuideBuilder().apply {
                setTargetView(page.mDatabind.fastPassView)
                addComponent(component)
            }.createGuide()
            guide.show(host)
            val overlay = decor.getChildAt(decor.childCount - 1) as ViewGroup
            assertEquals(component.javaClass.name, 1, overlay.childCount)
            guide.dismiss()
            idle(500)
        }
    }
}
