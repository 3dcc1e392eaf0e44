package com.quateto.testing

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garrilix.common.network.RequestHelper
import com.quateto.server.BackendServer
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import unnamed.FastClickChecker
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * What the tests and the start share: the backend stand-in, waiting for the network, and reading
 * the screen.
 */
object AppHarness {

    private var server: BackendServer? = null

    /**
     * The backend stand-in, started once and pointed at by the app's client; reset for each use.
     * Each test also gets an EventBus of its own, so that pages left by earlier tests in this JVM
     * no longer receive its events, and tap guards that forget the taps of earlier tests, whose
     * clock ran further.
     */
    fun backend(): BackendServer {
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (FastClickChecker::class.java.getDeclaredField("lastAllowed").apply { isAccessible = true }
            .get(FastClickChecker) as MutableMap<*, *>).clear()
        val running = server ?: BackendServer.start(0).also { server = it }
        running.reset()
        running.setDown(false)
        RequestHelper.baseUrl = running.baseUrl()
        return running
    }

    /**
     * Runs the main looper until [done] holds (answers arrive from the network threads), for at
     * most [timeoutMs].
     */
    fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /**
     * Makes the backend call [name] with [args] as another part of the app would, and returns the
     * answer.
     */
    fun call(name: String, args: Map<String, Any?>): JsonObject {
        val connection = URL("${RequestHelper.baseUrl}/$name").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(Gson().toJson(args).toByteArray()) }
        return connection.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /**
     * Lays [list] out on a tall screen and taps its row at [position].
     */
    fun clickRow(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Lets pending requests answer and the app's delays pass: runs the main looper for [ms], its
     * clock moving as the time passes.
     */
    fun settle(ms: Long = 1500) {
        var last = System.currentTimeMillis()
        val end = last + ms
        while (last < end) {
            Thread.sleep(10)
            val now = System.currentTimeMillis()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - last))
            last = now
        }
    }

    /** The text view under [root] (or [root] itself) that shows [text]. */
    fun textView(root: View, text: String): TextView? =
        (root as? TextView)?.takeIf { it.text.toString() == text }
            ?: (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }

    /** The view under [root] described as 关闭: a dialog's close button. */
    fun closeButton(root: View): View =
        ArrayList<View>().also { root.findViewsWithText(it, "关闭", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * The texts of the text views on screen under [root], in layout order.
     */
    fun shownTexts(root: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return texts
    }

    fun shownTexts(activity: Activity): List<String> = shownTexts(activity.window.decorView)

    /**
     * Draws [activity]'s window into target/screens/[name].png.
     */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
