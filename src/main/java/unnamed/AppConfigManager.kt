package unnamed

import com.garrilix.common.bean.AppConfigBean

/**
 * The app's config from the server; the defaults until it has been fetched.
 */
object AppConfigManager {
    var appConfig: AppConfigBean = AppConfigBean()

    val config: AppConfigBean
        get() = appConfig
}
