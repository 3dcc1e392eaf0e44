/*
 * Another entry point to debug logging that forwards each tag and message to LogUtils.d.
 */
package unnamed

object Logger {
    fun d(tag: String, msg: String) = LogUtils.d(tag, msg)
}
