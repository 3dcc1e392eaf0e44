/*
 * Holds one mutable UserInfoBean shared across the app, starting as a default-built bean.
 */
package unnamed

import com.garrilix.common.bean.UserInfoBean

object UserInfoHolder {
    var userInfo = UserInfoBean()
}
