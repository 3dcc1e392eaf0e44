package unnamed

/**
 * The arguments every user call carries.
 */
object ApiParams {
    @JvmStatic
    fun getInstance(): ApiParams = this

    fun getParams(): Map<String, Any?> = mapOf("token" to UserManager.token)
}
