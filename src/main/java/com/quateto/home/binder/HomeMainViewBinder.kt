/*
 * Binds the home page's top item in a MultiType list from a CytzjHomePageBean: the lives and gold
 * counters, a progress block, a grid of feature entries and a text banner. onCreateViewHolder
 * builds the holder and keeps it in viewHolder. The holder's init wires the binding variables,
 * registers LiveData observers on the fragment's view lifecycle and sets up the grid.
 * onBindViewHolder posts the bind steps to the item view. Two coroutine jobs in homeViewModel's
 * viewModelScope run the countdowns and call requestQd to reload when time runs out. ClickProxy
 * handlers mostly signal other screens by setting shared LiveData values.
 */
package com.quateto.home.binder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quateto.base.adapter.TextBannerAdapter
import com.quateto.home.HomeFeedFragment
import com.quateto.home.adapter.HomeFlowListAdapter
import com.quateto.home.dialog.HomeRedPacketDialog
import com.quateto.home.model.HomeFragmentModel
import com.quateto.shenguanji.R
import com.quateto.shenguanji.databinding.HomeTopItemLayoutBinding
import com.garrilix.answerqy.anim.AnimManager
import com.garrilix.answerqy.ui.dialog.LifeOverDialog
import com.garrilix.answerqy.ui.dialog.TakeNewerRedPocketSuccessDialog
import com.garrilix.answerqy.ui.dialog.UserEnergyDialog
import com.garrilix.answerqy.viewmodel.AnswerEnergyViewModel
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.TrackPages
import com.garrilix.common.app.getByhbLiveData
import com.garrilix.common.app.getDzpLiveData
import com.garrilix.common.app.getFlyLiveData
import com.garrilix.common.app.getHbyLiveData
import com.garrilix.common.app.getLivesLiveData
import com.garrilix.common.app.getMineLiveData
import com.garrilix.common.app.getMrtxLiveData
import com.garrilix.common.app.getSignLiveData
import com.garrilix.common.app.getYqsLiveData
import com.garrilix.common.bean.CytzjHomePageBean
import com.garrilix.common.bean.SignInDataHomeBean
import com.garrilix.common.bean.TakeEnergyBean
import com.garrilix.common.helper.ToastHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.drakeet.multitype.ItemViewBinder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtil
import unnamed.EventTracker
import unnamed.FastClickChecker
import unnamed.GuideHelper
import unnamed.StatusBarUtils
import unnamed.TimeUtils
import unnamed.TranslucentHelper
import unnamed.UserConfig

/**
 * 首页
 */
class HomeMainViewBinder(private val homeViewModel: HomeFragmentModel,
                         private val context: Context, private val mFragment: HomeFeedFragment
) : ItemViewBinder<CytzjHomePageBean, HomeMainViewBinder.ViewHolder>() {

    /**
     * The most recently created holder, set in onCreateViewHolder. The LiveData callbacks, the fly
     * animation and getTopLocationY reach views through it, so they act on the last holder
     * created.
     */
    private var viewHolder: ViewHolder? = null

    /**
     * Holds the user id read once when the binder is built; every requestQd call in this class
     * passes this value.
     */
    val userIdData = MutableLiveData(UserConfig.getInstance().getUserId())

    private val proxyClick: ClickProxy by lazy {
        ClickProxy()
    }

    /**
     * One grid adapter per binder. It is attached to flowRecycler in the ViewHolder init and
     * refilled by bindFlowItems through submit.
     */
    private val flowListAdapter: HomeFlowListAdapter by lazy {
        HomeFlowListAdapter()
    }
    /**
     * Its energyData is observed in observeLiveData, and gotoAnswerCash calls loadEnergy on it
     * when lives are zero or unknown.
     */
    private val answerEnergyViewModel: AnswerEnergyViewModel by lazy {
        AnswerEnergyViewModel()
    }
    /**
     * Built on the first playFlyAnim call and reused after that, so it keeps the from view and
     * target view captured at that first call.
     */
    private var animManager: AnimManager? = null //红包动画工具类
    /**
     * Null until the first banner bind; after that, new lists go through refresh instead of a new
     * adapter.
     */
    private var flowAdapter: TextBannerAdapter? = null

    /**
     * Job ticking the lives countdown; it is cancelled before any restart so that two loops never
     * write energyText at once.
     */
    private var energyCountdownJob: Job? = null
    /**
     * Job for the one-second tick of the feature-grid timers; a non-local rebind cancels it.
     */
    private var flowCountdownJob: Job? = null
    /**
     * Mirrors end_of_quick_withdrawal from the last progress bind and is exposed through
     * getQuickWithdrawalEnded.
     */
    private val quickWithdrawalEnded = MutableLiveData(false)

    private fun getClickProxy(): ClickProxy {
        return proxyClick
    }



    /**
     * On the first call this creates the banner adapter and attaches it to lunBoRecycler; later
     * calls only refresh its list. Nothing happens when tx_lun_bo is null, and any exception is
     * caught and ignored.
     */
    private fun updateLunBoList(holder: ViewHolder,bean: CytzjHomePageBean){
        try{
           bean.tx_lun_bo?.let { list ->
               flowAdapter?.let { adapter ->
                   adapter.refresh(list)
               } ?: kotlin.run {val adapter = TextBannerAdapter(list, context)
                   holder.mDatabind.lunBoRecycler.adapter = adapter
                   flowAdapter = adapter
               }
           }
        }catch (e:Throwable){

        }
    }
    /**
     * Restarts the lives countdown from next_live_time in seconds. A negative or missing value
     * stops without a job, zero reloads at once, and a positive value starts a loop. Example: with
     * 3, the loop shows the text for 3, 2 and 1 at one-second steps, then calls requestQd about
     * three seconds later.
     */
    private fun startEnergyCountdown(holder: ViewHolder,data: CytzjHomePageBean.LiveData){
        energyCountdownJob?.let {
            if(it.isActive){
                it.cancel()
            }
        }
        val time = data.next_live_time?:-1
        // Cleared before the branches, so a reload at zero or an early return leaves no stale job
        // reference.
        energyCountdownJob = null
        if(time < 0){
            return
        }
        if(time == 0){
            homeViewModel.requestQd(userIdData.value)
        }else{
            // The job runs in the view model's scope, not the view's, and keeps writing to this
            // holder's energyText until it ends or is cancelled.
            energyCountdownJob = homeViewModel.viewModelScope.launch {
                var endTime = time
                while (isActive && endTime > 0){
                    holder.mDatabind.energyText.text = TimeUtils.secondToStringShort(endTime)
                    --endTime
                    delay(1000)
                }
                homeViewModel.requestQd(userIdData.value)
            }
        }
    }

    /**
     * Fills the lives, gold and withdraw-tip views. These are only set when liveData is present;
     * when it is null, the whole block, gold included, is skipped.
     */
    private fun bindTopInfo(holder: ViewHolder,bean: CytzjHomePageBean){
        try{
            bean.liveData?.let {
                holder.mDatabind.livesText.text = it.lives?.toString()?:"0"
                val time = it.next_live_time?:-1
                // A missing time counts as -1. The fixed text is shown and the countdown stops,
                // because there is nothing to count down to.
                if(time < 0){
                    holder.mDatabind.energyText.text = "已满"
                    if(energyCountdownJob?.isActive == true){
                        energyCountdownJob?.cancel()
                    }
                }else{
                    startEnergyCountdown(holder,it)
                }
                holder.mDatabind.goldText.text = bean.ke_tixian_gold?.toString()?:"0.0"
                holder.mDatabind.withdrawTipsTv.text =bean.is_ke_tixian_name?:""
                // The tip text is always set; only is_ke_tixian equal to 1 makes it visible.
                if(bean.is_ke_tixian == 1){
                    holder.mDatabind.withdrawTipsTv.visible()
                }else{
                    holder.mDatabind.withdrawTipsTv.gone()
                }
            }
        }catch (e:Throwable){

        }
    }

    /**
     * 刷新功能入口列表并启动倒计时
     */
    fun bindFlowItems(holder: ViewHolder,bean: CytzjHomePageBean, fromLocal: Boolean) {
        // fromLocal is true only when startFlowCountdown rebinds. That call comes from inside the
        // job that has just finished its tick, so the job is only cancelled on outside binds.
        try {
            if (!fromLocal){
                flowCountdownJob?.let {
                    if(it.isActive){
                        it.cancel()
                    }
                }
            }
            // Without the image block, neither the switches nor the grid can be decided, so
            // nothing below runs.
            val data = bean.image ?: return
            if(data.byhd_switch == true){
                holder.mDatabind.baiyuanLay.visible()
                if(data.byhd_icon.isNullOrEmpty().not()){
                    try{
                        holder.mDatabind.byhdAnim.apply {
                             // An animation that fails to load is caught here, so it does not stop
                             // the grid below from binding.
                             setAnimationFromUrl(data.byhd_icon?:"")
                        }
                    }catch (e:Throwable){

                    }
                }
            }else{
                holder.mDatabind.baiyuanLay.gone()
            }

            if(data.qiandao_switch == true){
                holder.mDatabind.signLay.visible()
                if(data.qiandao_icon.isNullOrEmpty().not()){
                    try {
                        holder.mDatabind.signAnim.apply {
                            setAnimationFromUrl(data.qiandao_icon?:"")
                        }
                    }catch (e:Throwable){

                    }
                }

            }else{
                holder.mDatabind.signLay.gone()
            }

            // Tracks the largest positive remaining time among the enabled timed entries; it stays
            // -1 when none has a timer. The countdown is started only when this value is positive.
            var minDiffTime = -1
            val dataList = arrayListOf<HomeFlowListAdapter.Data>()

            // Four entry models are built up front with ids 1 to 4 and name and icon fallbacks.
            // Only those whose image switch is true are added to the list, in this fixed order.
            val wheelData = HomeFlowListAdapter.Data(1
                ,bean.dzp_name?:"大转盘"
                ,bean.image?.dzp_icon?:""
                ,R.mipmap.icon_home_zhuanpan
                ,bar_data = bean.dzp_tap?: emptyList()
                , click = {
                getClickProxy().gotoDzp()
            })

            val redPacketData = HomeFlowListAdapter.Data(2
                ,bean.rain_name?:"红包雨"
                ,bean.image?.hby_icon?:""
                ,R.mipmap.icon_home_hby
                ,tag_data = if (bean.rain_red_num?:-1 <= 0) "" else bean.rain_red_num.toString()
                , click = {
                getClickProxy()
                    .gotoHby((bean.rain_red_next_live_time?:0)>0,bean.rain_red_num?:-1)
                }
            )
            val handPacketData = HomeFlowListAdapter.Data(3
                ,bean.shake_name?:"领红包"
                ,bean.image?.yyy_icon?:""
                ,R.mipmap.icon_home_hbq
                ,tag_data = if(bean.shake_num?:-1 <= 0) "" else bean.shake_num.toString()
                , click = {
                getClickProxy().gotoLhb(bean)
            })

            val tree = HomeFlowListAdapter.Data(4
                ,bean.moneyTree?.name?:"摇钱树"
                ,bean.image?.yqs_icon?:""
                ,R.mipmap.icon_home_yqs
                ,timer_data = if(bean.moneyTree?.num?:-1 <= 0) ""
                                        else bean.moneyTree?.red?:""
                , click = {getClickProxy().gotoYqs(bean.moneyTree)}
            )

            if(bean.image?.dzp_switch == true){
                dataList.add(wheelData)
            }


            if(bean.image?.hby_switch == true){
                // Example: rain_red_num 2 and rain_red_next_live_time 30 show the text for 30 and
                // raise minDiffTime to 30. With a count of 0, the time is set to -1 on the bean,
                // so later ticks leave it alone.
                if(bean.rain_red_num?:-1 > 0){
                    val time = bean.rain_red_next_live_time?:-1
                    if(time > 0){
                        minDiffTime = Math.max(minDiffTime, time)
                        redPacketData.timer_data = TimeUtils.secondToStringShort(time)
                    }
                }else{
                    // This writes to the shared bean, which the countdown and gotoLhb's cooldown
                    // check both read.
                    bean.rain_red_next_live_time = -1
                }
                dataList.add(redPacketData)
            }

            if(bean.image?.yyy_switch == true){
                if(bean.shake_num?:-1 > 0){
                    val time = bean.shake_num_next_live_time?:-1
                    if(time > 0){
                        minDiffTime = Math.max(minDiffTime, time)
                        handPacketData.timer_data = TimeUtils.secondToStringShort(time)
                    }
                }else{
                    bean.shake_num_next_live_time = -1
                }
                dataList.add(handPacketData)
            }

            if(bean.image?.yqs_switch == true){
                if(bean.moneyTree?.num?:-1 > 0){
                    val time = bean.moneyTree?.next_live_time?:-1
                    if(time > 0){
                        minDiffTime = Math.max(minDiffTime, time)
                        tree.timer_data = TimeUtils.secondToStringShort(time)
                    }
                }else{
                    bean.moneyTree?.next_live_time = -1
                }
                dataList.add(tree)
            }

            // The list is submitted even when it is empty, so entries switched off are cleared
            // from the grid.
            flowListAdapter.submit(dataList)
            startFlowCountdown(holder,minDiffTime,bean)
        } catch (e: Throwable) {

        }
    }

    /**
     * Schedules one tick rather than a loop. After one second, every positive timer on the bean is
     * lowered by one in place. The chain continues by rebinding, and each rebind schedules the
     * next tick. If homePageLiveData has since moved to another bean, nothing more runs and the
     * chain ends.
     */
    private fun startFlowCountdown(holder: ViewHolder,minDiffTime: Int,bean: CytzjHomePageBean){
        if(minDiffTime > 0) flowCountdownJob = homeViewModel.viewModelScope.launch{
            delay(1000)
            val treeTime = bean.moneyTree?.next_live_time?:-1 //摇钱树
            val rainTime = bean.rain_red_next_live_time?:-1 //红包雨
            val shakeTime = bean.shake_num_next_live_time?:-1//摇一摇
            if(rainTime > 0){
               bean.rain_red_next_live_time = rainTime - 1
            }
            if(shakeTime > 0){
                bean.shake_num_next_live_time = shakeTime - 1
            }
            if(treeTime > 0){
                bean.moneyTree?.next_live_time = treeTime - 1
            }
            if(bean == homeViewModel.homePageLiveData.value){//仍然是最新的
                // The values were read before the decrement, so 1 means a timer has just reached
                // zero. Example: rain 1 and tree 5 reload through requestQd instead of rebinding.
                if(treeTime == 1 || rainTime == 1 || shakeTime == 1){
                    homeViewModel.requestQd(userIdData.value)
                }else{
                    bindFlowItems(holder,bean,true)
                }
            }
       }
    }


    /**
     * Sets the progress bar on a fixed 0 to 100 scale, with a missing percentage counting as 0.
     * The progress text is parsed as HTML and left unchanged when the text is empty; the gold
     * value fills both withdrawable text views.
     */
    private fun bindProgress(holder: ViewHolder,bean: CytzjHomePageBean) {
        try {
            // This is set before the js_tx_jindu check, so it updates even when the progress block
            // is missing.
            quickWithdrawalEnded.value = bean.end_of_quick_withdrawal?:false
            bean.js_tx_jindu?.let {
                if (!it.text.isNullOrEmpty()) {
                    holder.mDatabind.progressText.text = Html.fromHtml(it.text)
                }
                holder.mDatabind.progressBar.max = 100
                holder.mDatabind.progressBar.setProgress(it.percentage?:0)
                holder.mDatabind.highText.text = it.high?:""
                holder.mDatabind.dwText.text = it.dw?:""
                holder.mDatabind.ketixianText.text = bean.ke_tixian_gold?.toString()?:"0.0"
                holder.mDatabind.chengyuTap.text = bean.cheng_yu_tap?:""
                holder.mDatabind.ketixianText2.text = bean.ke_tixian_gold?.toString()?:"0.0"
            }
        } catch (e: Throwable) {

        }

    }

    /**
     * Hands out the mutable LiveData itself, so callers can observe it and can also write to it.
     */
    fun getQuickWithdrawalEnded(): MutableLiveData<Boolean>{
        return quickWithdrawalEnded
    }

    /**
     * 监听各种livedata
     */
    private fun observeLiveData() {
        // With no view lifecycle owner, no observers are registered.
        if (mFragment.viewLifecycleOwner == null) {
            return
        }
        // Observers are tied to the fragment's view lifecycle, and they are registered each time a
        // ViewHolder is built.
        answerEnergyViewModel.energyData.observe(mFragment.viewLifecycleOwner) {
            onTakeEnergy(it)
        }
        getLivesLiveData().observe(mFragment.viewLifecycleOwner) {
            onLivesChanged(it)
        }
        getSignLiveData().observe(mFragment.viewLifecycleOwner) { info ->
            onSignInChanged(info)
        }
    }


    /**
     * Shows signTv only when is_signed is exactly 0. It then sets the shared value back to null;
     * that null comes back through the observer and is ignored by the let.
     */
    private fun onSignInChanged(dailyGold: SignInDataHomeBean.DailyGold?){
        dailyGold?.let {
            val signState = it.is_signed
            viewHolder?.mDatabind?.signTv?.let { textView ->
                if(signState == null || signState != 0){
                    textView.gone()
                }else{
                    textView.visible()
                }
            }
            getSignLiveData().value = null
        }
    }

    /**
     * Any null or non-zero value resets the shared value to 0 and shows the guide on fllottie. The
     * 0 that comes back through the observer fails the test, so the guide is not shown a second
     * time.
     */
    private fun onLivesChanged(value: Int?){
        if(value == null || value != 0){
            getLivesLiveData().value = 0
            val lottieView = viewHolder?.mDatabind?.fllottie ?: return
            val activity = mFragment.activity ?: return
            GuideHelper.showHomeButtonGuide(lottieView, activity)
            return
        }
    }

    /**
     * Returns the window Y of topGroup, or 0 when no holder exists yet.
     */
    fun getTopLocationY():Int{
        val xy = intArrayOf(0,0)
        viewHolder?.mDatabind?.topGroup?.getLocationInWindow(xy)
        return xy[1]
    }

    /**
     * Nothing happens for a destroyed page or a null bean. A status of 4 gives a toast; any other
     * status, null included, opens LifeOverDialog, whose callback reloads the page data.
     */
    private fun onTakeEnergy(bean: TakeEnergyBean?) {
        if(mFragment.isPageDestroyed()){
            return
        }
        if (bean == null) return
        if(bean.status == null || bean.status != 4){
            LifeOverDialog.show(context as Activity,bean){
                homeViewModel.requestQd(userIdData.value)
            }
        }else{
            ToastHelper.show("体力值不足，稍后再试",false)
        }
    }

    /**
     * Every handler is guarded by FastClickChecker.check under its own key and returns early when
     * the check fails; gotoYqs runs its count and cooldown toasts before that guard.
     */
    inner class ClickProxy {
        //添加体力
        fun addEnergy() {
            if(!FastClickChecker.check("addEnergy",500))return
            UserEnergyDialog.show(context as Activity) {
                homeViewModel.requestQd(userIdData.value)
            }
        }

        //领红包
        fun gotoLhb(item: CytzjHomePageBean) {
            if(!FastClickChecker.check("gotoLhb",500))return
            EventTracker.getInstance().track(TrackPages.HOME,"home_lhbicon_click")
            // Counts of zero or less go to the used-up toast. A positive count with a running
            // shake cooldown shows the cooldown toast and stops.
            if((item.shake_num?:0) > 0){
                if((item.shake_num_next_live_time?:0) > 0){
                    ToastHelper.show("冷却中，请稍后～～")
                    return
                }
                HomeRedPacketDialog.show(context as Activity){
                    // Scrolls the fragment list to the top first. The 500 ms delay then runs
                    // before getTopLocationY is read for the success dialog.
                    mFragment.mDatabind.recyclerView.scrollToPosition(0)
                    mFragment.lifecycleScope.launch {
                        delay(500)
                        TakeNewerRedPocketSuccessDialog.show(context as Activity
                            ,it,item.ke_tixian_gold?.toString() ?: "0.00" ,item.is_ke_tixian == 1
                            ,getTopLocationY(),{
                                homeViewModel.requestQd(userIdData.value)
                            }
                        )
                    }
                }
            }else{
                ToastHelper.show("今天领红包次数已用完，请明天再来！")
            }
        }


        //去申请提现
        fun withdrawPacket() {
            if(!FastClickChecker.check("withdrawPacket",500))return
            // Asks for a page switch by posting HomePage.PAGE_MINE to the shared mine LiveData.
            getMineLiveData().value = HomePage.PAGE_MINE
        }


        //打开摇钱树
        fun gotoYqs(moneyBean: CytzjHomePageBean.MoneyTree?) {
            // A null tree counts as no count left; a null time counts as no cooldown.
            if((moneyBean?.num ?:-1) <= 0 ){
                ToastHelper.show("今天摇钱树次数已用完，请明天再来！")
                return
            }
            if((moneyBean?.next_live_time ?:0) > 0 ){
                ToastHelper.show("冷却中，请稍后～～")
                return
            }
            if(!FastClickChecker.check("gotoYqs",500))return
            EventTracker.getInstance().track(TrackPages.HOME,"home_treeicon_click")
            getYqsLiveData().value = 1
        }

        // 跳转红包雨
        fun gotoHby(isTimer: Boolean,num: Int) {
            if (!FastClickChecker.check("gotoHby",500)) return
            EventTracker.getInstance().track(TrackPages.HOME,"home_hbyicon_click")
            // isTimer comes from the bind-time cooldown value, so the cooldown toast takes
            // priority over the count check.
            if (isTimer) {
                //还在cd中
                ToastHelper.show("冷却中，请稍后～～")
                return
            }
           if(num <= 0){
               ToastHelper.show("今天红包雨次数已用完，请明日再来")
               return
           }
            // The remaining handlers signal their target by setting the matching shared LiveData
            // to 1 after tracking the click.
            getHbyLiveData().value = 1
        }

        fun gotoByhb() {
            if(!FastClickChecker.check("gotoByhb",500))return
            EventTracker.getInstance().track(TrackPages.HOME,"home_byhdicon_click")
            getByhbLiveData().value = 1
        }

        //打开大转盘
        fun gotoDzp() {
            if(!FastClickChecker.check("gotoDzp",500))return
            EventTracker.getInstance().track(TrackPages.HOME,"home_zhuanpanicon_click")
            getDzpLiveData().value = 1
        }

        fun gotoMrtx() {
            if(!FastClickChecker.check("gotoMrtx",500))return
            EventTracker.getInstance().track(TrackPages.HOME,"home_mrtx_click")
            getMrtxLiveData().value = 1
        }


        /**
         * 去答题
         */
        fun gotoAnswerCash() {
            if(!FastClickChecker.check("gotoAnswerCash",500))return
            // With zero or unknown lives the energy is loaded (for the life-over dialog) instead of the fly animation.
            if ((homeViewModel.homePageLiveData.value?.liveData?.lives?:0) <= 0){
                answerEnergyViewModel.loadEnergy()
                return
            }
            // This is reached only with a positive lives count; the view may be null, and
            // playFlyAnim then returns.
            playFlyAnim( viewHolder?.mDatabind?.answerImg)
        }

    }

    /**
     * 播放飞入效果
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun playFlyAnim(imageView:View?){
        // This global FastClickChecker.check call has no key and runs on top of the keyed check in
        // gotoAnswerCash.
        if(!FastClickChecker.check())return
        if(imageView == null)return
        if (animManager == null) {
            // The Builder fixes the activity cast from context, a duration of 400 and the SMALL
            // module, with flyTargetImg as the target.
            animManager = AnimManager.Builder().apply {
                setActivity(context as Activity)
                setDuration(400L)
                setModule(AnimManager.AnimModule.SMALL)
                setFromView(imageView)
                setToView(viewHolder?.mDatabind?.flyTargetImg)
                setListener(object : AnimManager.Listener() {
                    override fun onStart(manager: AnimManager?) {
                    }

                    // When the animation finishes, the manager is stopped and the shared fly
                    // LiveData is set to 1.
                    override fun onEnd(manager: AnimManager?) {
                        animManager?.stop()
                        getFlyLiveData().value = 1
                    }
                })
                setTag("animImgUrl")
            }.build()
        }
        animManager?.start()
    }


    override fun onBindViewHolder(holder: ViewHolder, item: CytzjHomePageBean) {
        // All binding is posted to the item view's queue, so it runs after the current bind call
        // returns. The steps run in order: status-bar inset, progress, top info, feature grid,
        // banner.
        holder.itemView.post {
            TranslucentHelper.setTranslucent(holder.mDatabind.flTranslucent,
                StatusBarUtils.getStatusBarHeight(appContext))
            bindProgress(holder, item)
            bindTopInfo(holder,item)
            bindFlowItems(holder,item,false)
            updateLunBoList(holder, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HomeTopItemLayoutBinding.inflate(inflater,parent,false)
        val holder = ViewHolder(binding)
        // Only the newest holder is kept; earlier holders are no longer reached through
        // viewHolder.
        viewHolder = holder
        return holder
    }

    inner class ViewHolder(val mDatabind: HomeTopItemLayoutBinding):RecyclerView.ViewHolder(mDatabind.root){
        init {
            // Gives the layout binding this binder and the shared ClickProxy, which its click
            // handlers use.
            mDatabind.holder = this@HomeMainViewBinder
            mDatabind.clickProxy = getClickProxy()
            observeLiveData()
            mDatabind.livesText.setStrokeColor(Color.parseColor("#0F68C9"))
            mDatabind.livesText.setStrokeWidth(DensityUtil.dp2px(2.0f))
            // A four-column grid that fills in vertical order, backed by the shared
            // flowListAdapter.
            mDatabind.flowRecycler.layoutManager = GridLayoutManager(context,4).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mDatabind.flowRecycler.adapter = flowListAdapter

            // Starts the progress at 0 on the same 0 to 100 scale that bindProgress uses.
            mDatabind.progressBar.max = 100 //进度
            mDatabind.progressBar.postProgress(0,false)

        }
    }
}
