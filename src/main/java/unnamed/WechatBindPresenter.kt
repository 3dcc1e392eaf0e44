// Stand-in for the WeChat login SDK's binding flow (not available here): WeChat authorises at once
// with a made-up account of this machine's user.
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.garrilix.common.bean.WechatBean
import com.garrilix.common.event.WechatBindEvent
import org.greenrobot.eventbus.EventBus

class WechatBindPresenter(activity: Activity, private val callback: BindCallback) {

    private val user = System.getProperty("user.name").orEmpty()

    /**
     * Asks WeChat to authorise; its answer comes back, as WeChat's does once the user returns to
     * the app, as a WechatBindEvent whose source and type are [tag].
     */
    fun startAuth(tag: String?) {
        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(WechatBindEvent("wx_code_$user", tag, tag, "wx_$user"))
        }
    }

    /** Binds the account that authorisation [code] stands for. */
    fun bindWithCode(code: String?) {
        callback.onWechatBindSuccess(WechatBean(user, "wx_$user"))
    }
}
