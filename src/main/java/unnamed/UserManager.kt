package unnamed

/**
 * The signed-in user: the id and the token the server calls carry.
 */
object UserManager {
    @JvmStatic
    fun getInstance(): UserManager = this

    var userId: String = ""

    var token: String = ""
}
