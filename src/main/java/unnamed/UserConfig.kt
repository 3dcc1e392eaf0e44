/*
 * Reads the signed-in user's id from UserManager; it is empty after LoginManager.logout.
 */
package unnamed

object UserConfig {
    @JvmStatic
    fun getInstance(): UserConfig = this

    fun getUserId(): String? = UserManager.userId
}
