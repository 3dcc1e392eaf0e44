package com.garrilix.common.app

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.ReplaceFragmentBean
import com.garrilix.common.bean.SignInDataHomeBean

// App-wide LiveData of the feed app. The Int ones are one-shot triggers: 0 is idle, any other
// value (or null) fires, and the handler sets it back to 0. Where the home page's tiles post under
// one name and the home fragment observes under another, both names are the same LiveData.

/** The quiz's page request: its result dialog asks for home, PAGE_WIN_CASH shows its retain dialog. */
val homePageLiveData = MutableLiveData(HomePage.UNKNOW)

fun homePageLiveData() = homePageLiveData

/** The page that the main screen is asked to switch to or refresh. */
private val homePageSwitch = MutableLiveData(HomePage.UNKNOW)

fun homePageRefreshLiveData() = homePageSwitch

fun homePageSwitchLiveData() = homePageSwitch

fun getMineLiveData() = homePageSwitch

/** Asks the main screen to switch to a tab, optionally with a fragment. */
val replaceFragmentLiveData = MutableLiveData<ReplaceFragmentBean>()

/** Opens the idiom game. */
private val answerEnter = MutableLiveData(0)

fun answerEnterLiveData() = answerEnter

fun getFlyLiveData() = answerEnter

/** Opens the daily withdraw task. */
private val txTask = MutableLiveData(0)

fun txTaskLiveData() = txTask

fun getMrtxLiveData() = txTask

/** Reloads the sign-in data. */
private val signInShow = MutableLiveData(0)

fun signInShowLiveData() = signInShow

/** Opens the lottery wheel. */
private val lotteryEnter = MutableLiveData(0)

fun lotteryEnterLiveData() = lotteryEnter

fun getDzpLiveData() = lotteryEnter

/** Opens the cash red envelope. */
private val cashRedEnvelope = MutableLiveData(0)

fun cashRedEnvelopeLiveData() = cashRedEnvelope

fun getByhbLiveData() = cashRedEnvelope

/** Opens the red envelope rain. */
private val redEnvelopeRain = MutableLiveData(0)

fun redEnvelopeRainLiveData() = redEnvelopeRain

fun getHbyLiveData() = redEnvelopeRain

/** Starts the money tree's reward. */
private val moneyTree = MutableLiveData(0)

fun moneyTreeLiveData() = moneyTree

fun getYqsLiveData() = moneyTree

/** Shows the home-button guide. */
private val homeButtonGuide = MutableLiveData<Int?>(0)

fun homeButtonGuideLiveData() = homeButtonGuide

fun getLivesLiveData() = homeButtonGuide

/** The day's sign-in state for the home page's badge; null once consumed. */
private val signState = MutableLiveData<SignInDataHomeBean.DailyGold?>()

fun getSignLiveData() = signState
