// Stand-in for the login SDK's session (not available here): logging out forgets the signed-in
// user's id and token.
package unnamed

object LoginManager {
    @JvmStatic
    fun getInstance(): LoginManager = this

    fun logout() {
        UserManager.userId = ""
        UserManager.token = ""
    }
}
