/*
 * Reads task_interpolation from whichever config AppConfigManager holds at call time.
 */
package unnamed

object AppConfigHelper {
    fun getTask_interpolation(): Int = AppConfigManager.appConfig.task_interpolation
}
