package com.quateto.home

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.quateto.shenguanji.R
import com.quateto.shenguanji.activity.FeedMainActivity
import com.quateto.testing.AppHarness
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.lxj.xpopup.core.BasePopupView
import com.quateto.shenguanji.databinding.HomeTopItemLayoutBinding
import unnamed.UserManager
import java.time.Duration
import java.net.HttpURLConnection
import java.net.URL
import com.google.gson.Gson
import com.garrilix.common.network.RequestHelper
import org.robolectric.android.controller.ActivityController
import com.garrilix.common.app.HomePage
import com.garrilix.common.app.homePageLiveData
import unnamed.AppConfigManager
import com.garrilix.common.bean.AppConfigBean
import com.quateto.shenguanji.databinding.ActivityFeedMainBindingImpl
import com.quateto.shenguanji.databinding.BizLayEmptyBindingImpl
import com.quateto.shenguanji.databinding.BizLoadingViewBindingImpl
import com.quateto.shenguanji.databinding.DialogHomeRedPacketBindingImpl
import com.quateto.shenguanji.databinding.DialogRedFallResultAdBindingImpl
import com.quateto.shenguanji.databinding.DialogRedFallResultBindingImpl
import com.quateto.shenguanji.databinding.FragmentHomeFeedBindingImpl
import com.quateto.shenguanji.databinding.FragmentRedEnvelopRainFallBindingImpl
import com.quateto.shenguanji.databinding.HomeTopItemLayoutBindingImpl
import com.quateto.shenguanji.databinding.ItemHomeFlowLayoutBindingImpl

/**
 * Until the app's root mapper lists the feed app's mapper (com.quateto.shenguanji, which needs
 * every binding of its part), the home page's layouts are bound through this mapper, added to the
 * root one only while the root one does not know them.
 */
object HomeTesting {
    private val layouts = mapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>(
        R.layout.activity_feed_main to ::ActivityFeedMainBindingImpl,
        R.layout.biz_lay_empty to ::BizLayEmptyBindingImpl,
        R.layout.biz_loading_view to ::BizLoadingViewBindingImpl,
        R.layout.dialog_home_red_packet to ::DialogHomeRedPacketBindingImpl,
        R.layout.dialog_red_fall_result to ::DialogRedFallResultBindingImpl,
        R.layout.dialog_red_fall_result_ad to ::DialogRedFallResultAdBindingImpl,
        R.layout.fragment_home_feed to ::FragmentHomeFeedBindingImpl,
        R.layout.fragment_red_envelop_rain_fall to ::FragmentRedEnvelopRainFallBindingImpl,
        R.layout.home_top_item_layout to ::HomeTopItemLayoutBindingImpl,
        R.layout.item_home_flow_layout to ::ItemHomeFlowLayoutBindingImpl,
    )

    private class Mapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            layouts[layoutId]?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int =
            layouts.keys.firstOrNull { "layout/${it.let { id -> name(id) }}_0" == tag } ?: 0

        override fun convertBrIdToString(id: Int): String? = null

        // The answer tab's bindings, which the feed app's mapper lists among its dependencies.
        override fun collectDependencies(): List<DataBinderMapper> = listOf(com.garrilix.answerqy.DataBinderMapperImpl())
    }

    private fun name(id: Int) = com.garrilix.common.app.CommonAppConfig.appContext.resources.getResourceEntryName(id)

    /**
     * The feed app started as the user starts it, once the app config has come (so that the home
     * page's dialog chain reads the server's), with its home page loaded.
     */
    fun feed(loaded: Boolean = true): FeedMainActivity {
        config()
        val main = Robolectric.buildActivity(FeedMainActivity::class.java).setup().also { started += it }.get()
        if (loaded) AppHarness.waitFor { home(main)?.isAdded == true && home(main)!!.mDatabind.recyclerView.childCount > 0 }
        return main
    }

    private var configured = false

    /** Waits for this test's app config (an earlier test's stays in memory until then). */
    fun config() {
        bindings()
        if (configured) return
        configured = true
        AppConfigManager.appConfig = AppConfigBean()
        AppHarness.waitFor { AppConfigManager.appConfig.userData != null }
    }

    /** Makes a backend call as another part of the app would (the user's doings elsewhere). */
    fun call(name: String, vararg args: Pair<String, String>) {
        val connection = URL("${RequestHelper.baseUrl}/$name").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(Gson().toJson(args.toMap()).toByteArray()) }
        connection.inputStream.use { it.readBytes() }
    }

    /** The home page's one row. */
    fun top(main: FeedMainActivity): HomeTopItemLayoutBinding =
        DataBindingUtil.getBinding(home(main)!!.mDatabind.recyclerView.getChildAt(0))!!

    /** The grid tile named [name]. */
    fun tile(main: FeedMainActivity, name: String): View =
        top(main).flowRecycler.children.first { it.findViewById<TextView>(R.id.tvName)?.text == name }

    /** Runs the main looper for [ms] of its clock (the app's delays). */
    fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The popups on screen of type [T]. */
    inline fun <reified T : BasePopupView> Activity.popups(): List<T> =
        findViewById<ViewGroup>(android.R.id.content)!!.children.filterIsInstance<T>().toList()

    private val started = mutableListOf<ActivityController<*>>()

    /**
     * Ends the activities that this test started, so that their observers of the app-wide LiveData
     * (which outlive a test) leave with them; the page LiveData goes back to idle.
     */
    fun close() {
        started.forEach { it.pause().stop().destroy() }
        started.clear()
        configured = false
        UserManager.userId = ""
        homePageLiveData.value = HomePage.UNKNOW
    }

    fun home(main: FeedMainActivity) = main.supportFragmentManager.fragments.firstOrNull { it is HomeFeedFragment } as HomeFeedFragment?

    fun bindings() {
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        val root = field.get(null) as MergedDataBinderMapper
        if (root.getLayoutId("layout/activity_feed_main_0") == 0) root.addMapper(Mapper())
    }
}
