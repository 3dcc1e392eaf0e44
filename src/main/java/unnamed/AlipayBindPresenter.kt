// Stand-in for the Alipay SDK's binding flow (not available here): Alipay authorises at once with
// a made-up account of this machine's user.
package unnamed

import android.app.Activity

class AlipayBindPresenter(activity: Activity, private val callback: PayBindCallback) {

    fun startBind() {
        callback.onAlipayBindSuccess()
    }
}
