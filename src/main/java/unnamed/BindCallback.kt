// Stand-in for a callback interface of the WeChat / Alipay binding SDKs (not available here), as its callers implement it.
package unnamed

import com.garrilix.common.bean.WechatBean

/**
 * Told how binding a WeChat account went.
 */
interface BindCallback {
    fun onWechatBindSuccess(bean: WechatBean?)

    fun onWechatBindFailed(msg: String?)
}
