// Stand-in for a callback interface of the WeChat / Alipay binding SDKs (not available here), as its callers implement it.
package unnamed

/**
 * Told how binding an Alipay account went.
 */
interface PayBindCallback {
    fun onAlipayBindSuccess()

    fun onAlipayBindFailed(msg: String?)
}
